/*
 * Refills the shared _lstactivities with footprint's class, starts prelake and finishes itself, so
 * it never stays on the back stack. mostCurrent is set only while the screen is resumed.
 */
package com.weldelia.kiddosinvillage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The lake's opening: it lists the lake games that take their turn from _lstactivities, hands on
 * to prelake and closes.
 */
public class section_lake extends Activity {
	public static section_lake mostCurrent;
	public static anywheresoftware.b4a.objects.collections.List _lstactivities = null;

	public static Class<?> getObject() {
		return section_lake.class;
	}
	public static String _process_globals() throws Exception {
		_lstactivities = new anywheresoftware.b4a.objects.collections.List();
		return "";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// _process_globals must run before onCreate, because _lstactivities is null until then.
		// Initialize starts a fresh list, so repeated creations leave one entry instead of
		// duplicates.
		_lstactivities.Initialize();
		_lstactivities.Add(footprint.getObject());
		startActivity(new Intent(this, prelake.class));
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
