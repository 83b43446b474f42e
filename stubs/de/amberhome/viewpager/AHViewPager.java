package de.amberhome.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Replacement of the AHViewPager library's AHViewPager: Android's support-v4 ViewPager showing an AHPageContainer's pages; swiping can be switched off. */
public class AHViewPager extends AbsObjectWrapper<ViewPager> {

	/** A ViewPager that ignores the finger while paging is disabled. */
	static class Pager extends ViewPager {
		boolean pagingEnabled = true;

		Pager(Context context) {
			super(context);
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
			return pagingEnabled && super.onInterceptTouchEvent(ev);
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			return pagingEnabled && super.onTouchEvent(ev);
		}
	}

	/** The callers register no page events, so eventName is not used. */
	public void Initialize2(BA ba, AHPageContainer container, String eventName) {
		// No page-change listener is attached, so unlike the AHViewPager library no
		// `<event>_PageChanged` event is ever raised.
		Pager p = new Pager(ba.context);
		p.setAdapter(container.getObject());
		setObject(p);
	}

	/** False: the pages change only through GotoPage. */
	public void setPagingEnabled(boolean enabled) {
		((Pager) getObject()).pagingEnabled = enabled;
	}

	public void GotoPage(int page, boolean smoothScroll) {
		getObject().setCurrentItem(page, smoothScroll);
	}

	public int getCurrentPage() {
		return getObject().getCurrentItem();
	}
}
