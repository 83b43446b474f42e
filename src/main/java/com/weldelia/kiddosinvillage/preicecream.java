/*
 * Forwards straight to section_icecream: onCreate starts that screen and then finishes itself.
 */
package com.weldelia.kiddosinvillage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The opening of section_icecream: it hands on to it and closes. */
public class preicecream extends Activity {
	public static preicecream mostCurrent;

	public static Class<?> getObject() {
		return preicecream.class;
	}
	public static String _process_globals() throws Exception {
		return "";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, section_icecream.class));
		// Finishing right after the start keeps this screen off the back stack, so pressing back
		// from section_icecream does not land here again.
		finish();
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
	}
	@Override
	public void onPause() {
		super.onPause();
		mostCurrent = null;
	}
}
