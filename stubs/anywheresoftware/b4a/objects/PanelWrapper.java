package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Replacement of the B4A runtime's panel: a BALayout whose children sit at pixel positions. With an
 * event name it swallows taps, raises `<event>_click`, and `<event>_touch(action, x, y)` when that sub exists.
 */
public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		BALayout layout = new BALayout(ba.context);
		init(ba, layout, eventName);
		String event = eventName.toLowerCase(BA.cul);
		if (event.length() > 0) {
			layout.setClickable(true);
			if (ba.subExists(event + "_touch"))
				hookTouch(ba, layout, event);
		}
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}
}
