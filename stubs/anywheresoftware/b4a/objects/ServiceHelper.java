package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.WeakHashMap;

import anywheresoftware.b4a.BA;

/**
 * Replacement of the B4A runtime's service helper: the automatic foreground mode of a service
 * (foreground with its notification while a start is handled, until the service leaves it), and
 * the starter hooks of the generated activities and services, which here let them go on at once.
 */
public class ServiceHelper {
	private static final WeakHashMap<Service, ServiceHelper> helpers = new WeakHashMap<Service, ServiceHelper>();
	private static final int FOREGROUND_ID = 51042;
	private final Service service;
	public Notification AutomaticForegroundNotification;

	public ServiceHelper(Service service) {
		this.service = service;
		helpers.put(service, this);
	}

	public static void init() {
	}

	public void StopAutomaticForeground() {
		service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
	}

	public static class StarterHelper {
		/**
		 * Always true here, so the activity never waits; in B4A it can wait until the starter
		 * service has run.
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isMain) {
			return true;
		}

		public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
			return true;
		}

		/** Puts the service in automatic foreground mode, then handles the start. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			ServiceHelper h = helpers.get(processBA.service);
			if (h != null && h.AutomaticForegroundNotification != null)
				h.service.startForeground(FOREGROUND_ID, h.AutomaticForegroundNotification);
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			BA.handler.post(r);
		}

		public static void removeWaitForLayout() {
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			IntentWrapper iw = new IntentWrapper();
			iw.setObject(intent);
			return iw;
		}

		/**
		 * Ignores the foreground flag and always calls startService; B4A starts a foreground
		 * service when that flag is set.
		 */
		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			context.startService(intent);
		}
	}
}
