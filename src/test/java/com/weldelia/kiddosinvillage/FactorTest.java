/*
 * Robolectric tests for the factor screen, each opened through open(), which fills the static item
 * map before the activity starts. Keys are pressed through type, which maps characters onto the
 * twelve _btnnumber buttons, and idle moves time to each step of the stamp, teddy and slide-away
 * sequence.
 */
package com.weldelia.kiddosinvillage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;

/** The till game: the bill, the keypad, the check and its ways on. */
public class FactorTest extends AppTest {
	/** The stand-in's switch is a static that outlives a test. */
	@Before
	@After
	public void noVideo() {
		adshelper.rewardedVideoAvailable = false;
	}

	/** The opener's part: the process is up, two items and their prices are handed in, then factor starts. */
	static factor open() throws Exception {
		// The application context goes in before the process globals start, and the map is filled
		// before start because the screen reads it while creating: Apple 3 and Pear 14 make 17 the
		// right total.
		BA.applicationContext = app();
		main.initializeProcessGlobals();
		factor._mpitem.Initialize();
		factor._mpitem.Put("Apple", 3);
		factor._mpitem.Put("Pear", 14);
		return start(factor.class);
	}

	/** Taps keys: a digit, '<' delete or '=' check (buttons 0-8 are 1-9, then delete, 0, check). */
	static void type(factor f, String keys) {
		for (char c : keys.toCharArray())
			f._btnnumber[c == '<' ? 9 : c == '0' ? 10 : c == '=' ? 11 : c - '1'].getObject().performClick();
	}

	@Test
	public void theBillSlidesUpWithBothItemsAndPricesOverATwelveKeyPad() throws Exception {
		factor f = open();
		assertTrue(f._intsounddad.IsPlaying() && f._intsoundcashopen.IsPlaying());
		// The first price is padded to three characters and the second carries a plus sign.
		assertEquals("  3", f._lblprice1.getText());
		assertEquals("Apple", f._lblitem1.getText());
		assertEquals("+14", f._lblprice2.getText());
		assertEquals("Pear", f._lblitem2.getText());
		View bill = f._pnlfactor.getObject();
		assertEquals(bill, f._lblprice2.getObject().getParent());
		// 15 ms in, the bill has only begun to slide and is still in the lower half; a second
		// later it rests at 4.6% of its parent's height, within a pixel (a 400 px parent gives
		// 18).
		idle(15);
		int h = ((View) bill.getParent()).getHeight();
		assertTrue(bill.getTop() > h / 2);
		idle(1000);
		assertEquals((int) (h * 0.046), bill.getTop(), 1);
		// Digit keys carry their own value as tag; delete carries 100 and check 200.
		int[] tags = {1, 2, 3, 4, 5, 6, 7, 8, 9, 100, 0, 200};
		for (int i = 0; i < 12; i++) {
			assertEquals(tags[i], f._btnnumber[i].getTag());
			assertEquals(bill.getParent(), f._btnnumber[i].getObject().getParent());
		}
	}

	@Test
	public void digitKeysAppendUpToSixDigitsAndDeleteRemovesTheLast() throws Exception {
		factor f = open();
		// Delete on an empty entry leaves it empty.
		type(f, "<");
		assertEquals("", f._lblresult.getText());
		type(f, "109");
		assertEquals("109", f._lblresult.getText());
		type(f, "<");
		assertEquals("10", f._lblresult.getText());
		// Six digits at most: "10" followed by "23456" keeps "102345" and drops the 6.
		type(f, "23456");
		assertEquals("102345", f._lblresult.getText());
	}

	@Test
	public void theRightSumStampsTheBillShowsTheTeddyAndGoesOnToEvenOdd() throws Exception {
		factor f = open();
		idle(1000);
		// The leading zero is dropped, so "017" counts as 17, the sum of 3 and 14, and the check
		// key is then disabled.
		type(f, "017=");
		assertFalse(f._btnnumber[11].getObject().isEnabled());
		assertEquals("17", f._lblcorrect.getText());
		assertTrue(f._intsoundsuccess.IsPlaying());
		AnimationSet set = (AnimationSet) f._imgstamp.getObject().getAnimation();
		assertTrue(set.getAnimations().get(0) instanceof TranslateAnimation);
		assertTrue(set.getAnimations().get(1) instanceof ScaleAnimation);
		// Timeline after the check: the stamp and teddy are hidden at 700 ms, the teddy shows by
		// 900 ms, the bill slides out by 3.4 s, and only at about 5 s is the score saved and
		// evenodd started.
		idle(700);
		assertEquals(View.GONE, f._imgstamp.getObject().getVisibility());
		assertEquals(View.GONE, f._imgteddy.getObject().getVisibility());
		idle(200);
		assertEquals(View.VISIBLE, f._imgteddy.getObject().getVisibility());
		idle(2500);
		assertTrue(f._pnlfactor.getObject().getAnimation() instanceof TranslateAnimation);
		assertNull(nextStarted());
		idle(1300);
		idle(300);
		assertEquals(1, app().getSharedPreferences(cpublic.SCORES, Context.MODE_PRIVATE).getInt("factor", 0));
		assertTrue(f.isFinishing());
		assertEquals("evenodd", nextStarted());
		// onPause releases all nine players.
		f.onPause();
		for (MediaPlayerWrapper player : new MediaPlayerWrapper[] {f._intsounddad0, f._intsounddad1, f._intsounddad, f._intsoundcashopen,
				f._intsoundcashclose, f._intsoundtap, f._intsoundwrong, f._intsoundsuccess, f._intsoundsparkle})
			assertFalse(player.IsInitialized());
	}

	@Test
	public void aWrongOrEmptyEntryPlaysTheWrongSoundsClearsAndOffersNoVideoWhenNoneIsLoaded() throws Exception {
		factor f = open();
		// A wrong total clears the entry, plays the wrong sound and a dad line, and leaves the
		// check key usable; with no video loaded no dialog opens.
		type(f, "7=");
		assertEquals("", f._lblresult.getText());
		assertTrue(f._intsoundwrong.IsPlaying());
		assertTrue(f._intsounddad1.IsPlaying());
		assertTrue(f._btnnumber[11].getObject().isEnabled());
		assertNull(ShadowDialog.getLatestDialog());
		f.finish();
		// With the mute flag set, the same empty check stays silent, and even 5 s later the screen
		// neither closes nor starts another.
		main._blismute = true;
		f = start(factor.class);
		type(f, "=");
		assertEquals("", f._lblresult.getText());
		assertFalse(f._intsoundwrong.IsPlaying() || f._intsounddad1.IsPlaying());
		idle(5000);
		assertFalse(f.isFinishing());
		assertNull(nextStarted());
	}

	@Test
	public void aWrongEntryOffersTheVideoWhoseRewardGoesOnToEvenOdd() throws Exception {
		adshelper.rewardedVideoAvailable = true;
		factor f = open();
		type(f, "=");
		Dialog d = ShadowDialog.getLatestDialog();
		// The dialog's four texts come from cpublic._getwatchvideosweetmsg in the order title,
		// content, confirm, cancel.
		String[] msg = cpublic._getwatchvideosweetmsg(f.activityBA);
		assertEquals(msg[0], text(d, cn.pedant.SweetAlert.R.id.title_text));
		assertEquals(msg[1], text(d, cn.pedant.SweetAlert.R.id.content_text));
		assertEquals(msg[2], text(d, cn.pedant.SweetAlert.R.id.confirm_button));
		assertEquals(msg[3], text(d, cn.pedant.SweetAlert.R.id.cancel_button));
		assertEquals(View.VISIBLE, d.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).getVisibility());
		// Cancel only closes the dialog; the game stays open.
		d.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
		idle(1000);
		assertFalse(d.isShowing());
		assertFalse(f.isFinishing());
		assertNull(nextStarted());
		// A second wrong entry offers the video again; confirming it goes on to evenodd without
		// adding to the factor score.
		type(f, "1=");
		d = ShadowDialog.getLatestDialog();
		d.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
		idle(1000);
		assertFalse(d.isShowing());
		assertTrue(f.isFinishing());
		assertEquals("evenodd", nextStarted());
		assertEquals(0, app().getSharedPreferences(cpublic.SCORES, Context.MODE_PRIVATE).getInt("factor", 0));
	}

	static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	@Test
	public void adsShowABannerUnlessRegisteredAndLoadTheOthersOnlyOnline() throws Exception {
		adshelper.rewardedVideoAvailable = true;
		factor f = open();
		// Unregistered and online: one banner, with the interstitial and rewarded video loaded.
		assertEquals(1, FootprintTest.banners(f));
		assertTrue(f._interstitialadmob.IsInitialized());
		assertTrue(f._ads._isavailablerewardedvideoad());
		f.finish();
		// With the remove-ads flag stored, the banner goes but both other ad kinds still load.
		app().getSharedPreferences(cpublic.PURCHASES, Context.MODE_PRIVATE).edit().putBoolean(main._skeyremoveads, true).commit();
		f = start(factor.class);
		assertEquals(0, FootprintTest.banners(f));
		assertTrue(f._interstitialadmob.IsInitialized());
		assertTrue(f._ads._isavailablerewardedvideoad());
		f.finish();
		// With no active network, neither the interstitial nor the rewarded video loads.
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		f = start(factor.class);
		assertFalse(f._interstitialadmob.IsInitialized());
		assertFalse(f._ads._isavailablerewardedvideoad());
	}
}
