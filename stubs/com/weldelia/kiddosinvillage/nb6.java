package com.weldelia.kiddosinvillage;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

/**
 * Replacement of the notification-builder class module: an Android Notification.Builder on a
 * channel. A tap on the notification or one of its buttons starts the module it aims at, with the
 * tag in the String extra "tag".
 */
public class nb6 {
	public static final String TAG_EXTRA = "tag";
	private static int requestCode;
	private Context context;
	private Notification.Builder builder;

	/** The channel is created with the importance "MIN", "LOW", "DEFAULT" or "HIGH". */
	public nb6 _initialize(BA ba, String channelId, String channelName, String importance) throws Exception {
		context = ba.context;
		int level;
		switch (importance.toUpperCase(BA.cul)) {
		case "MIN":
			level = NotificationManager.IMPORTANCE_MIN;
			break;
		case "LOW":
			level = NotificationManager.IMPORTANCE_LOW;
			break;
		case "HIGH":
			level = NotificationManager.IMPORTANCE_HIGH;
			break;
		default:
			level = NotificationManager.IMPORTANCE_DEFAULT;
		}
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel(channelId, channelName, level));
		// Creating the channel and calling this builder constructor need Android 8 (API 26) or
		// later, and there is no version check here, unlike the NB6 class, which also builds
		// notifications on older Android versions.
		builder = new Notification.Builder(context, channelId);
		return this;
	}

	/** A missing bitmap leaves the app's icon. */
	public nb6 _smallicon(BitmapWrapper icon) throws Exception {
		if (icon.IsInitialized())
			builder.setSmallIcon(Icon.createWithBitmap(icon.getObject()));
		else
			builder.setSmallIcon(context.getApplicationInfo().icon);
		return this;
	}

	public nb6 _largeicon(BitmapWrapper icon) throws Exception {
		builder.setLargeIcon(icon.getObject());
		return this;
	}

	public nb6 _bigpicturestyle(BitmapWrapper largeIcon, BitmapWrapper picture, String contentTitle, String summaryText) throws Exception {
		builder.setStyle(new Notification.BigPictureStyle().bigPicture(picture.getObject()).bigLargeIcon(largeIcon.getObject())
				.setBigContentTitle(contentTitle).setSummaryText(summaryText));
		return this;
	}

	public nb6 _bigtextstyle(String contentTitle, String summaryText, String bigText) throws Exception {
		builder.setStyle(new Notification.BigTextStyle().setBigContentTitle(contentTitle).setSummaryText(summaryText).bigText(bigText));
		return this;
	}

	/** A button that starts `module` with `tag`. */
	public nb6 _addbuttonaction(BitmapWrapper icon, String title, Object module, String tag) throws Exception {
		Icon i = icon.IsInitialized() ? Icon.createWithBitmap(icon.getObject()) : null;
		builder.addAction(new Notification.Action.Builder(i, title, pendingIntent(module, tag)).build());
		return this;
	}

	public nb6 _autocancel(boolean value) throws Exception {
		builder.setAutoCancel(value);
		return this;
	}

	public nb6 _subtext(String text) throws Exception {
		builder.setSubText(text);
		return this;
	}

	public nb6 _onlyalertonce(boolean value) throws Exception {
		builder.setOnlyAlertOnce(value);
		return this;
	}

	/** "PUBLIC", "PRIVATE" or "SECRET". */
	public nb6 _visibility(String value) throws Exception {
		String v = value.toUpperCase(BA.cul);
		builder.setVisibility(v.equals("PUBLIC") ? Notification.VISIBILITY_PUBLIC : v.equals("SECRET") ? Notification.VISIBILITY_SECRET : Notification.VISIBILITY_PRIVATE);
		return this;
	}

	/** "NONE", "SMALL" or "LARGE". */
	public nb6 _badgeicontype(String value) throws Exception {
		String v = value.toUpperCase(BA.cul);
		builder.setBadgeIconType(v.equals("NONE") ? Notification.BADGE_ICON_NONE : v.equals("SMALL") ? Notification.BADGE_ICON_SMALL : Notification.BADGE_ICON_LARGE);
		return this;
	}

	/** The notification; a tap starts `module` (a module class, or a module name; blank or unknown: main) with `tag`. */
	public NotificationWrapper _build(String contentTitle, String contentText, String tag, Object module) throws Exception {
		builder.setContentTitle(contentTitle).setContentText(contentText).setContentIntent(pendingIntent(module, tag));
		return (NotificationWrapper) AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(), builder.build());
	}

	private PendingIntent pendingIntent(Object module, String tag) {
		Class<?> cls = moduleClass(module);
		Intent in = new Intent(context, cls).putExtra(TAG_EXTRA, tag);
		int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
		int code = ++requestCode;
		if (Activity.class.isAssignableFrom(cls))
			return PendingIntent.getActivity(context, code, in, flags);
		if (Service.class.isAssignableFrom(cls))
			return PendingIntent.getService(context, code, in, flags);
		return PendingIntent.getBroadcast(context, code, in, flags);
	}

	private Class<?> moduleClass(Object module) {
		if (module instanceof Class)
			return (Class<?>) module;
		String name = String.valueOf(module).trim().toLowerCase(BA.cul);
		try {
			if (name.length() > 0)
				return Class.forName(main.class.getPackage().getName() + "." + name);
		} catch (ClassNotFoundException e) {
			BA.LogInfo("nb6: no module " + name);
		}
		return main.class;
	}
}
