package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Replacement of the B4A runtime's NotificationWrapper: the settings are gathered, SetInfoNew
 * builds the android.app.Notification (on a channel of the importance and settings), Notify
 * posts it.
 */
public class NotificationWrapper extends AbsObjectWrapper<Notification> {
	public static final int IMPORTANCE_LOW = NotificationManager.IMPORTANCE_LOW;
	private int importance;
	private int icon;
	private boolean sound = true, vibrate = true, light = true, autoCancel, insistent;

	public void Initialize() {
		Initialize2(NotificationManager.IMPORTANCE_DEFAULT);
	}

	public void Initialize2(int importance) {
		this.importance = importance;
	}

	/** The small icon: a drawable of the app named so. */
	public void setIcon(String drawableName) {
		Context c = BA.applicationContext;
		icon = c.getResources().getIdentifier(drawableName, "drawable", c.getPackageName());
	}

	public void setSound(boolean value) {
		sound = value;
	}

	public void setVibrate(boolean value) {
		vibrate = value;
	}

	public void setLight(boolean value) {
		light = value;
	}

	public void setAutoCancel(boolean value) {
		autoCancel = value;
	}

	public void setInsistent(boolean value) {
		insistent = value;
	}

	/**
	 * Builds the notification. A tap opens the given module (its class or name; a service is
	 * started); "" opens nothing.
	 */
	public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) throws ClassNotFoundException {
		Context c = BA.applicationContext;
		NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
		String channelId = "channel_" + importance + (sound ? "_sound" : "") + (vibrate ? "_vibrate" : "") + (light ? "_light" : "");
		NotificationChannel channel = new NotificationChannel(channelId, c.getApplicationInfo().loadLabel(c.getPackageManager()), importance);
		if (!sound)
			channel.setSound(null, null);
		channel.enableVibration(vibrate);
		channel.enableLights(light);
		nm.createNotificationChannel(channel);
		Notification.Builder b = new Notification.Builder(c, channelId).setSmallIcon(icon).setContentTitle(title)
				.setContentText(body).setAutoCancel(autoCancel);
		Class<?> target = moduleClass(activity);
		if (target != null) {
			Intent i = new Intent(c, target);
			int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
			b.setContentIntent(Service.class.isAssignableFrom(target) ? PendingIntent.getService(c, 0, i, flags)
					: PendingIntent.getActivity(c, 0, i, flags));
		}
		Notification n = b.build();
		if (insistent)
			n.flags |= Notification.FLAG_INSISTENT;
		setObject(n);
	}

	private static Class<?> moduleClass(Object module) throws ClassNotFoundException {
		if (module instanceof Class)
			return (Class<?>) module;
		String name = module == null ? "" : module.toString().trim();
		if (name.length() == 0)
			return null;
		return Class.forName(name.contains(".") ? name : BA.applicationContext.getPackageName() + "." + name.toLowerCase(BA.cul));
	}

	public void Notify(int id) {
		((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, getObject());
	}

	public void Cancel(int id) {
		((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
	}
}
