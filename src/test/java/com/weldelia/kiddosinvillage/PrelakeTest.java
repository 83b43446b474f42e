/*
 * Goes from the village's fourth game panel through section_lake, which finishes at once and
 * starts prelake. It then checks the lake scene's views, sounds, fish swim and the timed hand-off
 * to the next lake game. Both shadows are active, so players the app has already let go of can
 * still be found.
 */
package com.weldelia.kiddosinvillage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The lake's opening scene, from the village to the next lake game. */
@Config(shadows = {EndlessAnimatorShadow.class, StartedPlayersShadow.class})
public class PrelakeTest extends AppTest {
	/** The village's lake hot spot, then the lake section as the app starts them. */
	static prelake fromTheVillage() {
		// The list of started players is static, so it is cleared to count only this test's
		// players.
		StartedPlayersShadow.started.clear();
		main m = start(main.class);
		// The 4 s pass the splash before the village's panel is clicked.
		idle(4000);
		return toTheLake(m);
	}

	static prelake toTheLake(main m) {
		m._pnlgame[3].getObject().performClick();
		assertEquals("section_lake", nextStarted());
		section_lake s = start(section_lake.class);
		assertTrue(s.isFinishing());
		assertEquals("prelake", nextStarted());
		prelake p = start(prelake.class);
		idle(20);
		return p;
	}

	@Test
	public void theLakeHotSpotOfTheVillageLeadsIntoTheLakeScene() {
		prelake p = fromTheVillage();
		assertEquals(1, section_lake._lstactivities.getSize());
		assertEquals(footprint.class, section_lake._lstactivities.Get(0));
		assertTrue(p._imgboat.getObject().isShown());
	}

	@Test
	public void theSceneHasItsSoundsAndTheFishSwimsAcrossAndBackTurningAtEachEdge() throws Exception {
		prelake p = fromTheVillage();
		ViewGroup total = p._pnltotal.getObject();
		View[] parts = {p._imgchild.getObject(), p._imgboat.getObject(), p._imgfish.getObject(), p._pnlrock.getObject(), p._pnlwater.getObject()};
		for (View v : parts)
			assertEquals(total, v.getParent());
		assertTrue(p._mediabacksound.IsPlaying() && p._mediabacksound.getObject().isLooping());
		assertTrue(StartedPlayersShadow.playing("sound/grandpa/grandpa_00.mp3"));
		View fish = p._imgfish.getObject();
		int w = total.getWidth();
		// Each pass lasts 3.5 s (1750 + 100 + 1650) and is measured in its middle. Even passes
		// move right with bmfish1 and odd passes move left with bmfish2, never at an edge.
		for (int pass = 0; pass < 4; pass++) {
			idle(1750);
			int left = fish.getLeft();
			idle(100);
			boolean right = pass % 2 == 0;
			assertEquals(right, fish.getLeft() > left);
			assertTrue(left > 0 && left < w);
			assertEquals(right ? p._bmfish1.getObject() : p._bmfish2.getObject(), p._imgfish.getBitmap());
			idle(1650);
		}
	}

	@Test
	public void grandpaFishesAndSixSecondsLaterTheNextLakeGameTakesItsTurn() {
		prelake p = fromTheVillage();
		AnimationDrawable grandpa = (AnimationDrawable) p._imgboat.getObject().getBackground();
		assertTrue(grandpa.isOneShot() && grandpa.isRunning());
		assertEquals(33, grandpa.getNumberOfFrames());
		idle(5800);
		assertNull(nextStarted());
		idle(200);
		assertEquals("footprint", nextStarted());
		assertEquals(0, section_lake._lstactivities.getSize());
		assertTrue(p.isFinishing());
	}

	@Test
	public void backDuringTheSceneLeavesTheNextVisitItsOwnSixSecondsAndOneLakeGame() {
		prelake first = fromTheVillage();
		idle(2500);
		first.onBackPressed();
		assertTrue(first.isFinishing());
		first.onPause();
		idle(5000);
		prelake p = toTheLake(main.mostCurrent);
		idle(5700);
		assertNull(nextStarted());
		assertFalse(p.isFinishing());
		idle(300);
		assertEquals("footprint", nextStarted());
		idle(7000);
		assertNull(nextStarted());
	}

	@Test
	public void withNoLakeGameLeftGrandpaTarzanFollows() {
		prelake p = fromTheVillage();
		section_lake._lstactivities.RemoveAt(0);
		idle(6000);
		assertEquals("grandpatarzan", nextStarted());
		assertTrue(p.isFinishing());
	}

	@Test
	public void aBannerShowsAtTheBottomUnlessAdsWereRemoved() {
		prelake p = fromTheVillage();
		ViewGroup root = (ViewGroup) p._pnltotal.getObject().getParent();
		View banner = root.getChildAt(root.getChildCount() - 1);
		assertEquals(root.getHeight(), banner.getBottom());
		assertEquals(root.getWidth(), banner.getWidth());
		assertTrue(banner.getHeight() > 0);
		p.finish();
		app().getSharedPreferences("purchases", 0).edit().putBoolean(main._skeyremoveads, true).commit();
		p = start(prelake.class);
		assertEquals(1, ((ViewGroup) p._pnltotal.getObject().getParent()).getChildCount());
		assertFalse(p.isFinishing());
	}
}
