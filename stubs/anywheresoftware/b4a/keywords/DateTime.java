package anywheresoftware.b4a.keywords;

/** Replacement of the B4A runtime's date keywords that the app calls: the time as epoch milliseconds. */
public class DateTime {
	public static long getNow() {
		return System.currentTimeMillis();
	}
}
