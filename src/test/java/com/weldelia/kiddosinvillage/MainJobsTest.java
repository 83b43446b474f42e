/*
 * Exercises the village screen through an ActivityController kept in a field, so a test can pause,
 * resume and destroy the same instance. Randomness and the adshelper switches are static. A test
 * sets them before launching or before acting, and restoreSwitches puts them back after every
 * test. The helpers press Back, force what Rnd returns and build kid sound paths.
 */
package com.weldelia.kiddosinvillage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import cn.pedant.SweetAlert.R;

/** The village screen's own jobs: the kids, Back and the rate dialog, music on pause, ads start-up. */
public class MainJobsTest extends AppTest {
	/**
	 * The controller of the latest launch; launch tears down the previous one before starting
	 * another.
	 */
	ActivityController<main> c;

	@After
	public void restoreSwitches() {
		// These fields are static and outlive the test, so without this reset a forced Rnd or
		// consent outcome would carry into later tests.
		Common.random = new Random();
		adshelper.consentStatusAfterRequest = "NOT_REQUIRED";
		adshelper.consentFormAvailable = false;
		adshelper.openAdAvailable = false;
		adshelper.openAdsShown = 0;
	}

	/** A new process, then the launcher starts main and its first layout runs. */
	main launch() throws Exception {
		// The earlier main is paused, stopped and destroyed first, so two mains never run
		// together.
		if (c != null)
			c.pause().stop().destroy();
		freshProcess();
		c = Robolectric.buildActivity(main.class).setup();
		idle(100);
		return c.get();
	}

	/** Rnd then always draws `value`. */
	static void rndGives(final int value) {
		// Every nextInt call returns value whatever its bound; the bound is not checked, so an
		// out-of-range value is passed through.
		Common.random = new Random() {
			@Override
			public int nextInt(int bound) {
				return value;
			}
		};
	}

	static void back(main m) {
		// Only the key-down is sent; the 50 ms idle lets the screen's reaction, such as a dialog,
		// appear.
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(50);
	}

	static String kidSound(String name) throws Exception {
		return File.pathOf(File.getDirAssets(), "sound/kids/" + name + ".mp3");
	}

	@Test
	public void aTappedKidIsHappyForSevenHundredMillisecondsThenBlinksAgain() throws Exception {
		main m = launch();
		ShadowSoundPool sounds = shadowOf(m._sp.getObject());
		ImageView girl = m._imgkid[0].getObject();
		AnimationDrawable blink = m._animkidblink[0].getObject();
		// The first tap disables the girl, stops her blink, swaps her background and plays girl_1.
		girl.performClick();
		assertFalse(girl.isEnabled());
		assertFalse(blink.isRunning());
		assertNotSame(blink, girl.getBackground());
		assertTrue(sounds.wasPathPlayed(kidSound("girl_1")));
		// A tap at 400 ms, while she is disabled, plays nothing more. She is enabled again between
		// 690 and 720 ms after the first tap, with her blink back and running.
		idle(400);
		girl.performClick();
		idle(290);
		assertFalse(girl.isEnabled());
		idle(30);
		assertTrue(girl.isEnabled());
		assertSame(blink, girl.getBackground());
		assertTrue(blink.isRunning());
		assertEquals(1, sounds.getPathPlaybacks(kidSound("girl_1")).size());

		ImageView boy = m._imgkid[1].getObject();
		AnimationDrawable jump = m._animkidjump.getObject();
		// The boy instead runs the jump animation. It has stopped by 730 ms, after which his own
		// blink is back and he is enabled.
		boy.performClick();
		assertSame(jump, boy.getBackground());
		assertTrue(jump.isRunning());
		assertTrue(sounds.wasPathPlayed(kidSound("boy_1")));
		idle(730);
		assertFalse(jump.isRunning());
		assertSame(m._animkidblink[1].getObject(), boy.getBackground());
		assertTrue(m._animkidblink[1].getObject().isRunning());
		assertTrue(boy.isEnabled());
	}

	@Test
	public void musicPausesWithTheScreenAndPlaysAgainOnResume() throws Exception {
		launch();
		assertTrue(main._mediabg.IsPlaying());
		c.pause();
		assertFalse(main._mediabg.IsPlaying());
		c.resume();
		idle(50);
		assertTrue(main._mediabg.IsPlaying());
	}

	@Test
	public void aMutedGameKeepsMusicOffOnResumeAndKidsSilent() throws Exception {
		main m = launch();
		main._blismute = true;
		main._mediabg.Pause();
		c.pause();
		c.resume();
		idle(50);
		assertFalse(main._mediabg.IsPlaying());
		// Kid 3's sound, boy_2, must not have played while muted.
		m._imgkid[3].getObject().performClick();
		assertFalse(shadowOf(m._sp.getObject()).wasPathPlayed(kidSound("boy_2")));
	}

	@Test
	public void backAfterTheSplashMayOfferTheRateDialog() throws Exception {
		main m = launch();
		// 4000 ms gets past the splash, since a Back press during the splash closes the screen at
		// once.
		idle(4000);
		// Rnd at 0 brings up the rating dialog; 1 skips it, as
		// backClosesTheScreenWhenNoRatingIsDue shows.
		rndGives(0);
		back(m);
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertFalse(m.isFinishing());
		assertEquals("Rate", ((TextView) d.findViewById(R.id.title_text)).getText().toString());
		assertEquals("If you like our app, please take a moment to rate it.", ((TextView) d.findViewById(R.id.content_text)).getText().toString());
		TextView exit = d.findViewById(R.id.cancel_button);
		assertEquals(View.VISIBLE, exit.getVisibility());
		assertEquals("Exit", exit.getText().toString());
		TextView rate = d.findViewById(R.id.confirm_button);
		assertEquals("Rate", rate.getText().toString());
		// Rate starts a VIEW intent with the data string checked below, and finishes the screen.
		rate.performClick();
		idle(50);
		Intent store = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.weldelia.kiddosinvillage", store.getDataString());
		assertTrue(m.isFinishing());

		// Rnd still gives 0 here, so the dialog comes up again; Exit finishes without starting any
		// activity.
		m = launch();
		idle(4000);
		back(m);
		((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button)).performClick();
		idle(50);
		assertTrue(m.isFinishing());
		assertNull(shadowOf(app()).getNextStartedActivity());
	}

	@Test
	public void backClosesTheScreenWhenNoRatingIsDue() throws Exception {
		// Rnd is forced before launch, yet Back during the splash still closes with no dialog.
		rndGives(0);
		main m = launch();
		back(m);
		assertTrue("splash still up", m.isFinishing());

		m = launch();
		idle(4000);
		rndGives(1);
		back(m);
		assertTrue("Rnd gave 1", m.isFinishing());

		// A registered user gets no dialog even with Rnd at 0.
		app().getSharedPreferences("purchases", Context.MODE_PRIVATE).edit().putBoolean(main._skeyremoveads, true).commit();
		m = launch();
		idle(4000);
		rndGives(0);
		back(m);
		assertTrue("registered", m.isFinishing());
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
	}

	@Test
	public void adsStartUpIsChildDirectedAsksConsentAndShowsTheOpenAdOnResume() throws Exception {
		adshelper.openAdAvailable = true;
		main m = launch();
		// The ad configuration records child-directed treatment as 1.
		AdViewWrapper.RequestConfigurationBuilder conf = (AdViewWrapper.RequestConfigurationBuilder) AdViewWrapper.MobileAdsWrapper.configuration;
		assertEquals(1, conf.tagForChildDirectedTreatment);
		assertEquals("NOT_REQUIRED", m._ads._getconsentstatus());
		// No open ad is shown at launch; the first pause and resume shows exactly one.
		assertEquals(0, adshelper.openAdsShown);
		c.pause();
		c.resume();
		idle(50);
		assertEquals(1, adshelper.openAdsShown);
	}

	@Test
	public void consentIsAskedOnlyWhileUnknownAndItsFormShownOnlyWhenRequiredAndAvailable() throws Exception {
		adshelper.consentStatusAfterRequest = "REQUIRED";
		launch();
		assertEquals("REQUIRED", main.mostCurrent._ads._getconsentstatus());
		adshelper.consentStatusAfterRequest = "NOT_REQUIRED";
		adshelper.consentFormAvailable = true;
		// The second main is built directly rather than through launch, so the stored REQUIRED
		// status survives. Its result is OBTAINED, not NOT_REQUIRED, which shows the request was
		// not made again and the now-available form was shown.
		c.pause().stop().destroy();
		c = Robolectric.buildActivity(main.class).setup();
		idle(100);
		assertEquals("OBTAINED", c.get()._ads._getconsentstatus());
	}
}
