package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

/** Replacement of the B4A runtime's button: an Android Button that raises `<event>_click`. */
public class ButtonWrapper extends ViewWrapper<Button> {
	public void Initialize(BA ba, String eventName) {
		init(ba, new Button(ba.context), eventName);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
