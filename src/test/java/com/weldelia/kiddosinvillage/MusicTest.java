/*
 * Drives section_music under Robolectric. Tests either grant both permissions up front or answer
 * its two runtime requests one at a time. They then check the two-page pager, tap each instrument,
 * and read which player activity it started and which static selection it set. Ads are checked
 * through the last root child and the interstitial field.
 */
package com.weldelia.kiddosinvillage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;

/** The music section: reached from the village, its permissions, pages, instruments and ads. */
public class MusicTest extends AppTest {
	static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
	static final String MIC = Manifest.permission.RECORD_AUDIO;

	/** The section with both permissions already granted. */
	static section_music granted() {
		// Granting both before start means no request is made, as
		// aPermissionAlreadyGrantedAnswersAtOnce shows.
		shadowOf(app()).grantPermissions(STORAGE, MIC);
		return start(section_music.class);
	}

	static ActivityController<section_music> controller() {
		// A controller, unlike a started activity alone, lets answer pause and resume the same
		// instance.
		ActivityController<section_music> c = Robolectric.buildActivity(section_music.class).setup();
		idle(100);
		return c;
	}

	static String[] requested(section_music m) {
		ShadowActivity.PermissionsRequest r = shadowOf(m).getLastRequestedPermission();
		// null when this activity has requested nothing.
		return r == null ? null : r.requestedPermissions;
	}

	/** Answers the last request as Android does: the activity pauses under the dialog and resumes after the answer. */
	static void answer(ActivityController<section_music> c, boolean granted) {
		ShadowActivity.PermissionsRequest r = shadowOf(c.get()).getLastRequestedPermission();
		c.pause();
		// Passes a single result, 0 for granted or -1 for denied, matching the one permission each
		// request carries.
		c.get().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[] {granted ? 0 : -1});
		c.resume();
		idle(100);
	}

	@Test
	public void theMusicHotSpotLeadsIntoTheSection() {
		main m = start(main.class);
		m._pnlgame[5].getObject().performClick();
		assertEquals("premusic", nextStarted());
		premusic pre = start(premusic.class);
		assertTrue(pre.isFinishing());
		assertEquals("section_music", nextStarted());
		section_music s = granted();
		assertEquals(s._pager.getObject().getParent(), s._activity.getObject());
	}

	@Test
	public void storageThenMicrophoneAreAskedAndGranted() {
		ActivityController<section_music> c = controller();
		// Storage is asked first; the microphone is asked only after storage is granted.
		assertArrayEquals(new String[] {STORAGE}, requested(c.get()));
		answer(c, true);
		assertArrayEquals(new String[] {MIC}, requested(c.get()));
		answer(c, true);
		assertFalse(c.get().isFinishing());
	}

	@Test
	public void aRefusalOfEitherPermissionClosesTheSection() {
		ActivityController<section_music> c = controller();
		// Refusing storage finishes at once; with storage granted, refusing the microphone
		// finishes too.
		answer(c, false);
		assertTrue(c.get().isFinishing());
		c = controller();
		answer(c, true);
		assertFalse(c.get().isFinishing());
		answer(c, false);
		assertTrue(c.get().isFinishing());
	}

	@Test
	public void aPermissionAlreadyGrantedAnswersAtOnce() {
		shadowOf(app()).grantPermissions(STORAGE);
		section_music m = start(section_music.class);
		assertArrayEquals(new String[] {MIC}, requested(m));
		shadowOf(app()).grantPermissions(MIC);
		section_music again = start(section_music.class);
		// With both granted, no request is made and the section stays open.
		assertNull(requested(again));
		assertFalse(again.isFinishing());
	}

	@Test
	public void twoPagesOfInstrumentsOpenOnTheSecondAndASwipeShowsTheFirst() {
		section_music m = granted();
		// The adapter holds two pages and the pager opens on page 1. Page 0 holds the eight
		// _imginstruments0 views, page 1 four children.
		assertEquals(2, m._container.getObject().getCount());
		assertEquals(1, m._pager.getObject().getCurrentItem());
		assertEquals(8, m._pnltotal[0].getObject().getChildCount());
		assertEquals(4, m._pnltotal[1].getObject().getChildCount());
		assertEquals(m._pnltotal[0].getObject(), m._imginstruments0[7].getObject().getParent());
		View pager = m._pager.getObject();
		// A rightward drag of 500 px in 110 ms, made of ten 50 px moves, pages back from 1 to 0;
		// 1000 ms lets the settle scroll finish.
		long t = SystemClock.uptimeMillis();
		int y = pager.getHeight() / 2;
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
		for (int i = 1; i <= 10; i++)
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100 + 50 * i, y, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 600, y, 0));
		idle(1000);
		assertEquals(0, m._pager.getObject().getCurrentItem());
	}

	/** Taps an instrument: it wiggles and its clip plays. */
	static void tap(section_music m, ImageViewWrapper instrument, String clip) throws Exception {
		View v = instrument.getObject();
		v.performClick();
		// The wiggle shows as a RotateAnimation set on the view.
		assertTrue(v.getAnimation() instanceof RotateAnimation);
		// The clip name is the failure message, so it shows which instrument did not play.
		assertTrue(clip, IceCreamTest.plays(m._mdinstruments, "music/dialogue/" + clip + ".mp3"));
	}

	@Test
	public void anInstrumentWigglesPlaysItsClipAndOpensItsPlayer() throws Exception {
		section_music m = granted();
		String[] clips0 = {"belz", "drums", "electricguitar", "flute", "guitar", "piano", "saxyphone", "trumpet"};
		for (int i = 0; i < 8; i++) {
			tap(m, m._imginstruments0[i], clips0[i]);
			// On page 0, instruments 3, 6 and 7 open playinstru_wind only after about 2000 ms,
			// checked at 1990 and 2010 ms. The others open playinstrument at once, with
			// _selectedinstu equal to their index.
			if (i == 3 || i == 6 || i == 7) {
				idle(1990);
				assertNull(nextStarted());
				idle(20);
				assertEquals("playinstru_wind", nextStarted());
				assertEquals(i, playinstru_wind._selectedinstu);
			} else {
				assertEquals("playinstrument", nextStarted());
				assertEquals(i, playinstrument._selectedinstu);
			}
		}
		String[] clips1 = {"chang", "daf", "santoor", "setar"};
		// Page 1's instruments select 8, 1, 10 and 11; index 1 instead opens playinstru_daf after
		// about 1000 ms.
		int[] selection = {8, 1, 10, 11};
		// Both rounds must give the same result, so a second tap on an instrument behaves like the
		// first.
		for (int twice = 0; twice < 2; twice++) {
			for (int i = 0; i < 4; i++) {
				tap(m, m._imginstruments1[i], clips1[i]);
				if (i == 1) {
					idle(990);
					assertNull(nextStarted());
					idle(20);
					assertEquals("playinstru_daf", nextStarted());
				} else {
					assertEquals("playinstrument", nextStarted());
					assertEquals(selection[i], playinstrument._selectedinstu);
				}
			}
		}
	}

	@Test
	public void mutedAnInstrumentOpensItsPlayerSilently() {
		section_music m = granted();
		main._blismute = true;
		// Instrument 4 still opens its player at once, but no clip plays.
		m._imginstruments0[4].getObject().performClick();
		assertFalse(m._mdinstruments.IsPlaying());
		assertEquals("playinstrument", nextStarted());
	}

	@Test
	public void anUnregisteredUserOnlineGetsABannerAndAnInterstitial() throws Exception {
		section_music m = granted();
		ViewGroup root = m._activity.getObject();
		// The banner is taken as the root's last child and must be exactly a View.
		View banner = root.getChildAt(root.getChildCount() - 1);
		assertEquals(View.class, banner.getClass());
		int h = cpublic._getadmobheight(m.activityBA);
		// Its top is 100 %y minus the banner height, so it rests on the bottom edge.
		assertEquals(Common.PerYToCurrent(100, m.activityBA) - h, ((BALayout.LayoutParams) banner.getLayoutParams()).top);
		assertEquals(root.getWidth(), banner.getLayoutParams().width);
		assertTrue(m._interstitialadmob.IsInitialized());
	}

	@Test
	public void noAdsForARegisteredUser() throws Exception {
		// Main's process globals are set up first, so _skeyremoveads holds its key when the
		// purchase is written.
		BA.applicationContext = app();
		main._process_globals();
		app().getSharedPreferences(cpublic.PURCHASES, Context.MODE_PRIVATE).edit().putBoolean(main._skeyremoveads, true).commit();
		section_music m = granted();
		ViewGroup root = m._activity.getObject();
		// No child may be a plain View, so no banner was added.
		for (int i = 0; i < root.getChildCount(); i++)
			assertTrue(root.getChildAt(i).getClass() != View.class);
		assertFalse(m._interstitialadmob.IsInitialized());
	}
}
