package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Replacement of the B4A runtime's horizontal scroll view: it scrolls one inner panel of a given width in pixels. */
public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
	public void Initialize(BA ba, int innerWidth, String eventName) {
		HorizontalScrollView sv = new HorizontalScrollView(ba.context);
		init(ba, sv, eventName);
		sv.addView(new InnerPanel(ba.context), new FrameLayout.LayoutParams(innerWidth, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public PanelWrapper getPanel() {
		return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
	}

	/** Jumps to the right or the left end. */
	public void FullScroll(boolean right) {
		HorizontalScrollView sv = getObject();
		sv.scrollTo(right ? sv.getChildAt(0).getWidth() : 0, 0);
	}

	/** The inner panel keeps its given width, which the scroll view leaves open. */
	private static class InnerPanel extends BALayout {
		InnerPanel(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(MeasureSpec.makeMeasureSpec(getLayoutParams().width, MeasureSpec.EXACTLY), heightMeasureSpec);
		}
	}
}
