/*
 * _process_globals fills the static ad unit id strings and creates the analytics and
 * runtime-permission wrappers that other modules read. mostCurrent holds the service only between
 * onCreate and onDestroy, and onBind returns null, so the service can be started but not bound.
 */
package com.weldelia.kiddosinvillage;

import android.app.Service;

import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;

/** Service module whose work is not part of this code: it only starts. It holds process globals that other modules read. */
public class starter extends Service {
	static starter mostCurrent;
	/** Ad unit ids: placeholders. */
	public static String _admobbannertoken = "";
	public static String _admobfullscreenbannertoken = "";
	public static String _admobvideo = "";
	public static String _admobopenad = "";
	public static FirebaseAnalyticsWrapper _analytics = null;
	public static RuntimePermissions _rp = null;

	public static Class<?> getObject() {
		return starter.class;
	}
	public static String _process_globals() throws Exception {
		_admobbannertoken = "ca-app-pub-0000000000000000/0000000000";
		_admobfullscreenbannertoken = "ca-app-pub-0000000000000000/0000000000";
		_admobvideo = "ca-app-pub-0000000000000000/0000000000";
		_admobopenad = "ca-app-pub-0000000000000000/0000000000";
		// Each call makes new objects, so running _process_globals again replaces the instances
		// that other modules read through these fields.
		_analytics = new FirebaseAnalyticsWrapper();
		_rp = new RuntimePermissions();
		return "";
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		mostCurrent = null;
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
