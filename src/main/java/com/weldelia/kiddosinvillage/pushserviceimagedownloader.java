/*
 * Keeps the running service in the static mostCurrent from onCreate until onDestroy. Because
 * onBind returns null, the service can be started but not bound to.
 */
package com.weldelia.kiddosinvillage;

import android.app.Service;

/** Service module whose work is not part of this code: it only starts. */
public class pushserviceimagedownloader extends Service {
	static pushserviceimagedownloader mostCurrent;

	public static Class<?> getObject() {
		return pushserviceimagedownloader.class;
	}
	public static String _process_globals() throws Exception {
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
