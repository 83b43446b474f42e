/*
 * Checks the village screen just after start and after its splash. The splash panel is the root's
 * last child and as wide as the root. The scene inside the scroll view is twice the root width and
 * holds the four kids. Each of the six tagged hot spots, and the untagged settings icon, starts
 * its own screen.
 */
package com.weldelia.kiddosinvillage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import org.junit.Test;

/** The village screen: start, splash, scene and the ways out of it. */
public class MainTest extends AppTest {
	@Test
	public void launchShowsTheSplashOverTheSceneWithMusic() {
		main m = start(main.class);
		View splash = m._pnlsplash.getObject();
		View root = (View) splash.getParent();
		assertEquals(View.VISIBLE, splash.getVisibility());
		assertEquals(root.getWidth(), splash.getLayoutParams().width);
		// Being the last child puts the splash over the scene.
		assertEquals(((ViewGroup) root).getChildCount() - 1, ((ViewGroup) root).indexOfChild(splash));
		assertTrue(main._mediabg.IsPlaying());
		ViewGroup scene = m._hsvmain.getPanel().getObject();
		// A 2 px tolerance covers rounding of the doubled width.
		assertEquals(2 * root.getWidth(), scene.getLayoutParams().width, 2);
		for (int i = 0; i < 6; i++)
			assertEquals(i, m._pnlgame[i].getTag());
		for (int i = 0; i < 4; i++)
			assertEquals(scene, m._imgkid[i].getObject().getParent());
	}

	@Test
	public void theSplashLeavesAfterThreeSecondsAndTheSceneScrollsToItsEnd() {
		main m = start(main.class);
		idle(2500);
		assertEquals(View.VISIBLE, m._pnlsplash.getObject().getVisibility());
		idle(1500);
		assertTrue(m._pnlsplash.getObject().getVisibility() != View.VISIBLE);
		HorizontalScrollView hsv = m._hsvmain.getObject();
		// Scrolled to the end: scrollX equals the scene width minus the visible width.
		assertEquals(m._hsvmain.getPanel().getObject().getWidth() - hsv.getWidth(), hsv.getScrollX());
	}

	@Test
	public void hotSpotsAndTheSettingsIconOpenTheirScreens() {
		main m = start(main.class);
		// Entry i is the screen _pnlgame[i] starts, matching the tags 0 to 5 checked at launch.
		String[] sections = {"section_farm", "section_house", "preicecream", "section_lake", "section_shop", "premusic"};
		for (int i = 0; i < 6; i++) {
			m._pnlgame[i].getObject().performClick();
			assertEquals(sections[i], nextStarted());
		}
		ViewGroup scene = m._hsvmain.getPanel().getObject();
		View setting = null;
		// The settings icon is the clickable ImageView with no tag; if several matched, the last
		// one found would be used.
		for (int i = 0; i < scene.getChildCount(); i++) {
			View v = scene.getChildAt(i);
			if (v instanceof ImageView && v.hasOnClickListeners() && v.getTag() == null)
				setting = v;
		}
		setting.performClick();
		assertEquals("setting", nextStarted());
	}
}
