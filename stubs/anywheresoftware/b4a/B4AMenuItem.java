package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** Replacement of the B4A runtime's options-menu item: title, icon, event name. */
public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public String eventName;
	public boolean addToBar;
}
