package anywheresoftware.b4a.keywords.constants;

/** Replacement of the B4A runtime's key code constants (Android's values). */
public class KeyCodes {
	public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	public static final int KEYCODE_MENU = android.view.KeyEvent.KEYCODE_MENU;
}
