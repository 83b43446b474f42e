package de.amberhome.viewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Replacement of the AHViewPager library's AHPageContainer: the pages (views, usually panels) of a pager, as a support-v4 PagerAdapter. */
public class AHPageContainer extends AbsObjectWrapper<PagerAdapter> {
	private final ArrayList<View> pages = new ArrayList<View>();
	private final ArrayList<String> titles = new ArrayList<String>();

	public void Initialize(BA ba) {
		pages.clear();
		titles.clear();
		setObject(new PagerAdapter() {
			public int getCount() {
				return pages.size();
			}

			public Object instantiateItem(ViewGroup container, int position) {
				View v = pages.get(position);
				container.addView(v);
				return v;
			}

			public void destroyItem(ViewGroup container, int position, Object page) {
				container.removeView((View) page);
			}

			public boolean isViewFromObject(View view, Object page) {
				return view == page;
			}

			public CharSequence getPageTitle(int position) {
				return titles.get(position);
			}
		});
	}

	public void AddPage(View page, String title) {
		pages.add(page);
		titles.add(title);
		getObject().notifyDataSetChanged();
	}

	public int getCount() {
		return pages.size();
	}
}
