package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Replacement of the B4A runtime's activity object: the activity's BALayout, its touch event and Finish. */
public class ActivityWrapper extends ViewWrapper<BALayout> {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	private final BA ba;

	/** Raises `<event>_touch(action, x, y)` for touches that no view takes, when that sub exists. */
	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
		String event = eventName.toLowerCase(BA.cul);
		if (ba.subExists(event + "_touch"))
			hookTouch(ba, ba.vg, event);
	}

	/** Only for the IDE's shell mode, which never runs here. */
	public void reinitializeForShell(BA ba, String eventName) {
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void Finish() {
		ba.activity.finish();
	}
}
