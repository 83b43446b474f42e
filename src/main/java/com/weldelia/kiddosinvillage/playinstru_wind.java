/*
 * _process_globals resets the shared _selectedinstu to 0, while mostCurrent holds this screen only
 * while it is resumed: it is set in onResume and cleared in onPause.
 */
package com.weldelia.kiddosinvillage;

import android.app.Activity;

/** Activity module whose screen is not part of this code: it only opens and closes. */
public class playinstru_wind extends Activity {
	public static playinstru_wind mostCurrent;
	public static int _selectedinstu = 0;

	public static Class<?> getObject() {
		return playinstru_wind.class;
	}
	public static String _process_globals() throws Exception {
		_selectedinstu = 0;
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
