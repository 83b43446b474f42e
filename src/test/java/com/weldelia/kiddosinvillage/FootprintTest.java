/*
 * Robolectric tests for the footprint game, opened through open(), which runs section_lake first
 * so the lake's list of games is set before footprint starts. page picks a ViewPager child by its
 * left edge, and animal picks the first view on the current page that carries a given tag. swipe
 * feeds a synthetic right-to-left drag, and banners counts ad views on any activity, which
 * FactorTest also uses.
 */
package com.weldelia.kiddosinvillage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

import anywheresoftware.b4a.BA;

/** The lake's footprint game: three rounds of "whose footprint is this" and the way on. */
public class FootprintTest extends AppTest {
	/** The lake's part: the process is up, section_lake lists its games, then footprint starts. */
	static footprint open() {
		BA.applicationContext = app();
		main.initializeProcessGlobals();
		// section_lake goes straight on to prelake, and reading that launch here leaves later
		// checks to see only the game's own launches.
		Robolectric.buildActivity(section_lake.class).setup();
		assertEquals("prelake", nextStarted());
		return shown(start(footprint.class));
	}

	/** Lets the first layout of the pages run. */
	static footprint shown(footprint f) {
		idle(100);
		return f;
	}

	/** The page at position p (a page sits at p page widths in the pager). */
	static ViewGroup page(footprint f, int p) {
		ViewPager vp = f._pager.getObject();
		// Child order need not match page order, so the page is found by position: page 2 sits at
		// a left of twice the pager width, 1600 px for an 800 px pager.
		for (int i = 0; i < vp.getChildCount(); i++)
			if (vp.getChildAt(i).getLeft() == p * vp.getWidth())
				return (ViewGroup) vp.getChildAt(i);
		return null;
	}

	/** The first animal with the tag (1 right, 0 wrong) on the current page. */
	static ImageView animal(footprint f, int tag) {
		ViewGroup pg = page(f, f._pager.getObject().getCurrentItem());
		// Tag 1 marks the right animal and 0 a wrong one; untagged views never match.
		for (int i = 0; i < pg.getChildCount(); i++)
			if (Integer.valueOf(tag).equals(pg.getChildAt(i).getTag()))
				return (ImageView) pg.getChildAt(i);
		return null;
	}

	static void swipe(View v) {
		long t = SystemClock.uptimeMillis();
		int y = v.getHeight() / 2;
		// Down near the right edge, moves leftwards every 40 px, up near the left edge, then 500
		// ms for any page change to settle.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() - 10, y, 0));
		for (int x = v.getWidth() - 10; x > 10; x -= 40)
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_MOVE, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, y, 0));
		idle(500);
	}

	@Test
	public void threePagesThatDoNotSwipeEachAFootprintAndFourAnimalsOneOfThemRight() {
		footprint f = open();
		ViewPager vp = f._pager.getObject();
		assertEquals(3, vp.getAdapter().getCount());
		// The swipe leaves the pager on page 0, so pages turn only through answers.
		swipe(vp);
		assertEquals(0, vp.getCurrentItem());
		// Raising the offscreen limit to 2 makes the pager lay out all three pages, so page() can
		// find each of them.
		vp.setOffscreenPageLimit(2);
		idle(100);
		for (int p = 0; p < 3; p++) {
			ViewGroup pg = page(f, p);
			int footprints = 0, animals = 0, right = 0;
			for (int i = 0; i < pg.getChildCount(); i++) {
				View v = pg.getChildAt(i);
				// A footprint is an untagged image as wide as the pager; summing the tags counts
				// the right animals.
				if (v instanceof ImageView && v.getTag() == null && v.getWidth() == vp.getWidth())
					footprints++;
				if (v instanceof ImageView && v.getTag() != null) {
					animals++;
					right += (Integer) v.getTag();
				}
			}
			assertEquals(1, footprints);
			assertEquals(4, animals);
			assertEquals(1, right);
		}
	}

	@Test
	public void aWrongAnimalPlaysAWrongLineUnlessMutedAndChangesNothing() {
		footprint f = open();
		ImageView wrong = animal(f, 0);
		// A wrong animal plays the wrong sound but, even 3 s later, stays enabled and leaves the
		// page, the screen and the launches unchanged; muted, it plays nothing.
		wrong.performClick();
		assertTrue(f._intsoundwrong.IsPlaying());
		idle(3000);
		assertEquals(0, f._pager.getCurrentPage());
		assertTrue(wrong.isEnabled());
		assertFalse(f.isFinishing());
		assertNull(nextStarted());
		f.finish();
		main._blismute = true;
		f = shown(start(footprint.class));
		animal(f, 0).performClick();
		assertFalse(f._intsoundwrong.IsPlaying());
	}

	@Test
	public void theRightAnimalTurnsThePagesAndOnTheLastGoesOnThroughTheLakeGames() {
		footprint f = open();
		for (int p = 1; p < 3; p++) {
			// Each right answer turns to the next page at once and plays the right-answer sound.
			animal(f, 1).performClick();
			assertEquals(p, f._pager.getCurrentPage());
			assertTrue(f._intsoundrightanswer.IsPlaying());
			idle(500);
		}
		ImageView last = animal(f, 1);
		// The last right answer cheers and disables the animal; at 2.4 s nothing has started, and
		// by 2.5 s the score is 1 and the next screen starts.
		last.performClick();
		assertTrue(f._intsoundcheering.IsPlaying());
		assertFalse(last.isEnabled());
		idle(2400);
		assertNull(nextStarted());
		idle(100);
		assertEquals(1, app().getSharedPreferences(cpublic.SCORES, Context.MODE_PRIVATE).getInt("FootPrint", 0));
		assertTrue(f.isFinishing());
		// The first win goes on to the next game on the lake list, footprint itself here, and
		// empties the list; a win with the list empty goes on to grandpatarzan.
		assertEquals("footprint", nextStarted());
		assertEquals(0, section_lake._lstactivities.getSize());
		f = shown(start(footprint.class));
		for (int p = 0; p < 3; p++) {
			animal(f, 1).performClick();
			idle(500);
		}
		idle(2500);
		assertTrue(f.isFinishing());
		assertEquals("grandpatarzan", nextStarted());
	}

	@Test
	public void adsShowOnlyOnlineAndUnregistered() {
		footprint f = open();
		// Unregistered and online shows one banner and loads the interstitial; the remove-ads flag
		// or no active network leaves neither.
		assertEquals(1, banners(f));
		assertTrue(f._interstitialadmob.IsInitialized());
		f.finish();
		app().getSharedPreferences(cpublic.PURCHASES, Context.MODE_PRIVATE).edit().putBoolean(main._skeyremoveads, true).commit();
		f = shown(start(footprint.class));
		assertEquals(0, banners(f));
		assertFalse(f._interstitialadmob.IsInitialized());
		f.finish();
		app().getSharedPreferences(cpublic.PURCHASES, Context.MODE_PRIVATE).edit().clear().commit();
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		f = shown(start(footprint.class));
		assertEquals(0, banners(f));
		assertFalse(f._interstitialadmob.IsInitialized());
	}

	/** Banner ads (plain views of the ads stand-in) on the activity's layout. */
	static int banners(android.app.Activity a) {
		// Counts direct children of the layout whose class is exactly View, so subclasses such as
		// images or buttons are not counted.
		ViewGroup root = (ViewGroup) a.findViewById(android.R.id.content);
		ViewGroup layout = (ViewGroup) root.getChildAt(0);
		int n = 0;
		for (int i = 0; i < layout.getChildCount(); i++)
			if (layout.getChildAt(i).getClass() == View.class)
				n++;
		return n;
	}
}
