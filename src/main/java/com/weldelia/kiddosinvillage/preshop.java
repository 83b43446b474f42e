/*
 * Stores the resumed instance in the static mostCurrent and clears it on pause, so callers see
 * null whenever this screen is not in front.
 */
package com.weldelia.kiddosinvillage;

import android.app.Activity;

/** Activity module whose screen is not part of this code: it only opens and closes. */
public class preshop extends Activity {
	public static preshop mostCurrent;

	public static Class<?> getObject() {
		return preshop.class;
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
