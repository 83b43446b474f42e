/*
 * Records the resumed instance in the static mostCurrent and sets it to null in onPause, so
 * readers see null whenever this screen is not in front.
 */
package com.weldelia.kiddosinvillage;

import android.app.Activity;

/** Activity module whose screen is not part of this code: it only opens and closes. */
public class prekitchen extends Activity {
	public static prekitchen mostCurrent;

	public static Class<?> getObject() {
		return prekitchen.class;
	}
	public static String _process_globals() throws Exception {
		return "";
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
