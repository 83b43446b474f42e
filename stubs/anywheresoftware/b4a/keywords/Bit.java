package anywheresoftware.b4a.keywords;

/** Replacement of the B4A runtime's bitwise keywords that the app calls. */
public class Bit {
	public static int Or(int a, int b) {
		return a | b;
	}
}
