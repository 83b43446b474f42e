/*
 * dismiss has an empty body in this stub, while the runtime's version closes the modal dialogs
 * that are open.
 */
package anywheresoftware.b4a;

/** Replacement of the B4A runtime's modal dialogs; the app shows none of its own, so there is nothing to dismiss. */
public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyDialogs) {
	}
}
