package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashSet;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Plain stand-in for Firebase Cloud Messaging: no push server is reached. A push is delivered by
 * starting the receiving service (here `firebasemessaging`) with an intent laid out like this:
 * <ul>
 * <li>each String extra named {@code fcm.data.<key>} is one entry of the message data, e.g.
 * {@code fcm.data.title} and {@code fcm.data.body}; any such extra makes the intent a message,
 * raised as {@code <event>_messagearrived(RemoteMessageWrapper)};</li>
 * <li>a String extra {@code fcm.token} is a new push token, kept as the token and raised as
 * {@code <event>_tokenrefresh(token)}.</li>
 * </ul>
 * An intent that came through the service's receiver is read from its {@code b4a_internal_intent} extra.
 */
public class FirebaseNotificationsService {
	public static final String DATA_PREFIX = "fcm.data.";
	public static final String TOKEN = "fcm.token";
	/** The push token last delivered; blank until one is. */
	static String token = "";

	/** The app's side of the messaging: events, token and topics. */
	public static class FirebaseMessageWrapper {
		/** Topics subscribed to so far. */
		public static final LinkedHashSet<String> topics = new LinkedHashSet<String>();
		private BA ba;
		private String eventName;

		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		/** Raises the events of a push intent; false when the intent carries no push. */
		public boolean HandleIntent(Intent intent) {
			Intent inner = intent.getParcelableExtra("b4a_internal_intent");
			if (inner != null)
				intent = inner;
			Bundle extras = intent.getExtras();
			if (extras == null)
				return false;
			boolean handled = false;
			String newToken = extras.getString(TOKEN);
			if (newToken != null) {
				token = newToken;
				ba.raiseEvent(this, eventName + "_tokenrefresh", newToken);
				handled = true;
			}
			Map data = new Map();
			data.Initialize();
			for (String key : extras.keySet())
				if (key.startsWith(DATA_PREFIX))
					data.Put(key.substring(DATA_PREFIX.length()), String.valueOf(extras.get(key)));
			if (data.getSize() > 0) {
				ba.raiseEvent(this, eventName + "_messagearrived", new RemoteMessageWrapper(data));
				handled = true;
			}
			return handled;
		}

		public String getToken() {
			return token;
		}

		/**
		 * This stub only records the topic in topics; the Firebase library subscribes the device
		 * to the topic with the messaging server.
		 */
		public void SubscribeToTopic(String topic) {
			topics.add(topic);
		}
	}

	/** One push message. */
	public static class RemoteMessageWrapper {
		private final Map data;

		RemoteMessageWrapper(Map data) {
			this.data = data;
		}

		public Map GetData() {
			return data;
		}
	}
}
