package anywheresoftware.b4a.objects;

import java.util.ArrayList;

import anywheresoftware.b4a.objects.collections.Map;

/** Plain stand-in for the analytics library: events are only recorded here, nothing is sent. */
public class FirebaseAnalyticsWrapper {
	/** One recorded event. */
	public static class Event {
		public final String name;
		public final Map params;

		Event(String name, Map params) {
			this.name = name;
			this.params = params;
		}
	}

	/** The events sent so far, oldest first. */
	public final ArrayList<Event> events = new ArrayList<Event>();

	public void SendEvent(String name, Map params) {
		events.add(new Event(name, params));
	}
}
