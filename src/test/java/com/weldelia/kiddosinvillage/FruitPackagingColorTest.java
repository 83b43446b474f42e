/*
 * Robolectric tests for fruitpackagingcolor, with the endless-animator shadow so the belt keeps
 * moving as time passes. farm opens the screen; middle, onBelt and comes locate fruits, toCar
 * drags one onto a car through OvenTest's touch helpers, and said counts voice playbacks on the
 * screen's SoundPool. Fruits 0 to 5 belong to the mom car and 6 to 11 to the dad car, as i / 6
 * gives.
 */
package com.weldelia.kiddosinvillage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.objects.streams.File;

/** Fruit packing by colour on a moving belt. */
@Config(shadows = EndlessAnimatorShadow.class)
public class FruitPackagingColorTest extends AppTest {
	/**
	 * COLOURS, RGB and VOICE share one order, so a single index gives a colour's name, its
	 * car-label colour and its voice file.
	 */
	static final List<String> COLOURS = Arrays.asList("Red", "Yellow", "Orange", "Purple", "Green");
	static final int[] RGB = {0xfff40000, 0xfffadf00, 0xfff86f00, 0xff7e1cb9, 0xff29a303};
	/** The first fruit picture of each colour, and one past the last. */
	static final int[] BLOCK = {0, 5, 9, 12, 15, 19};
	static final String[] VOICE = {"31", "33", "30", "34", "32"};

	static fruitpackagingcolor farm() {
		fruitpackagingcolor f = start(fruitpackagingcolor.class);
		idle(20);
		return f;
	}

	static View fruit(fruitpackagingcolor f, int i) {
		return f._clsfruit[i]._aspanel().getObject();
	}

	/** A fruit's middle in % of the screen. */
	static float[] middle(fruitpackagingcolor f, int i) {
		View v = fruit(f, i), root = f.getWindow().getDecorView();
		// Percent of the decor view: a fruit at left 100 and 80 wide on an 800 px screen sits at
		// (100 + 40) * 100 / 800 = 17.5% across.
		return new float[] {(v.getLeft() + v.getWidth() / 2f) * 100 / root.getWidth(), (v.getTop() + v.getHeight() / 2f) * 100 / root.getHeight()};
	}

	/** How many times the colour voice of car 0 (mom) or 1 (dad) played. */
	static int said(fruitpackagingcolor f, int car) throws Exception {
		// The car label's text picks the voice file through COLOURS and VOICE; playbacks are
		// counted by path on the SoundPool shadow.
		String text = (car == 0 ? f._lblmom : f._lbldad).getText();
		String path = File.pathOf(File.getDirAssets(), "sound/mother/" + VOICE[COLOURS.indexOf(text)] + ".mp3");
		return shadowOf(f._sp.getObject()).getPathPlaybacks(path).size();
	}

	/** A fruit's left on the belt: the belt's left, its slot's place and half the screen. */
	static int onBelt(fruitpackagingcolor f, int i) {
		int w = f.getWindow().getDecorView().getWidth();
		// The fruit's key in _mprnd is its slot: on an 800 px screen each slot is 120 px, so slot
		// 3 lies 360 + 400 px right of the belt's left.
		return f._pnlmove.getLeft() + Math.round(w * 0.15f) * (Integer) f._mprnd.GetKeyAt(i) + w / 2;
	}

	/** Waits for a fruit of car 0 (mom) or 1 (dad), or of either (-1), to come within reach. */
	static int comes(fruitpackagingcolor f, int car) {
		// Checks every 300 ms, up to 100 times (about 30 s), for a visible fruit of the wanted car
		// whose middle lies between 30% and 70% across.
		for (int k = 0; k < 100; k++, idle(300))
			for (int i = 0; i < 12; i++)
				if ((car < 0 || car == i / 6) && fruit(f, i).getVisibility() == View.VISIBLE && middle(f, i)[0] > 30 && middle(f, i)[0] < 70)
					return i;
		throw new AssertionError("no fruit came");
	}

	/** Takes fruit i to the middle of car 0 (mom) or 1 (dad) and lets go there. */
	static void toCar(fruitpackagingcolor f, int i, int car) {
		float[] m = middle(f, i);
		// Drops at 30% across and 14% down for mom, and at 70% and 21% for dad.
		OvenTest.drag(f, m[0], m[1], car == 0 ? 30 : 70, car == 0 ? 14 : 21);
	}

	@Test
	public void twoCarsAskForTwoColoursAndTwelveFruitsOfThemRideTheBelt() throws Exception {
		fruitpackagingcolor f = farm();
		int mom = COLOURS.indexOf(f._lblmom.getText()), dad = COLOURS.indexOf(f._lbldad.getText());
		// The two cars always ask for different colours, and each label is painted in its own
		// colour.
		assertTrue(mom >= 0 && dad >= 0 && mom != dad);
		assertEquals(RGB[mom], ((GradientDrawable) f._lblmom.getObject().getBackground()).getColor().getDefaultColor());
		assertEquals(RGB[dad], ((GradientDrawable) f._lbldad.getObject().getBackground()).getColor().getDefaultColor());
		for (int i = 0; i < 12; i++) {
			// The first six fruits show the mom colour and the rest the dad colour, all inside
			// _pnltotal.
			int picture = (Integer) f._intcls.Get(i), colour = i < 6 ? mom : dad;
			assertTrue(picture >= BLOCK[colour] && picture < BLOCK[colour + 1]);
			assertEquals(f._pnltotal.getObject().getParent(), fruit(f, i).getParent());
		}
		// The intro voice plays once and the belt sound loops.
		String intro = File.pathOf(File.getDirAssets(), "sound/father/25.mp3");
		assertEquals(1, shadowOf(f._sp.getObject()).getPathPlaybacks(intro).size());
		assertTrue(f._mdconvey.IsPlaying() && f._mdconvey.getObject().isLooping());
	}

	@Test
	public void theBeltGoesBackAndForthCarryingTheFruits() {
		fruitpackagingcolor f = farm();
		int w = f.getWindow().getDecorView().getWidth();
		for (int half = 0; half < 3; half++) {
			// Checks at 15 s, 45 s and 75 s: the belt's left stays between -2w and 0, and over the
			// next 500 ms it moves right at the first and third checks and left at the second,
			// with every fruit still on its slot.
			idle(half == 0 ? 15000 : 30000);
			int left = f._pnlmove.getLeft();
			assertTrue(left > -2 * w && left < 0);
			idle(500);
			assertEquals(half != 1, f._pnlmove.getLeft() > left);
			for (int i = 0; i < 12; i++)
				assertEquals(onBelt(f, i), fruit(f, i).getLeft());
		}
	}

	@Test
	public void aFruitPickedUpStaysInTheHandAndItsCarSaysItsColourOncePerDrag() throws Exception {
		fruitpackagingcolor f = farm();
		int i = comes(f, -1), car = i / 6;
		float[] m = middle(f, i);
		// A press and a small move pick the fruit up; a second later the belt has moved but the
		// held fruit has not, and only its own car's colour has been said, once. Releasing and
		// dragging again says it a second time, so the voice comes once per drag.
		OvenTest.touch(f, MotionEvent.ACTION_DOWN, m[0], m[1]);
		OvenTest.touch(f, MotionEvent.ACTION_MOVE, m[0] + 1, m[1] - 10);
		idle(20);
		int left = fruit(f, i).getLeft(), belt = f._pnlmove.getLeft();
		idle(1000);
		OvenTest.touch(f, MotionEvent.ACTION_MOVE, m[0] + 1, m[1] - 20);
		assertNotEquals(belt, f._pnlmove.getLeft());
		assertEquals(left, fruit(f, i).getLeft());
		assertEquals(1, said(f, car));
		assertEquals(0, said(f, 1 - car));
		OvenTest.touch(f, MotionEvent.ACTION_UP, m[0] + 1, m[1] - 20);
		idle(20);
		m = middle(f, i);
		OvenTest.drag(f, m[0], m[1], m[0], m[1] - 10);
		assertEquals(2, said(f, car));
	}

	@Test
	public void aFruitLetGoOnItsOwnCarGoesIntoIt() {
		fruitpackagingcolor f = farm();
		int i = comes(f, 1);
		ViewGroup car = f._pnlcardad.getObject();
		int parts = car.getChildCount();
		// On its own car the fruit vanishes and the car gains one view: the small fruit goes in
		// just before the car image, the first one at 15.3% of the screen width, and the static
		// count becomes 1.
		toCar(f, i, 1);
		assertEquals(View.GONE, fruit(f, i).getVisibility());
		assertEquals(parts + 1, car.getChildCount());
		View small = car.getChildAt(parts - 6);
		assertEquals(f._imgcardad.getObject(), car.getChildAt(parts - 5));
		assertEquals(Math.round(f.getWindow().getDecorView().getWidth() * 0.153f), small.getLeft());
		assertEquals(1, fruitpackagingcolor._countsmallfruit1);
	}

	@Test
	public void aFruitLetGoElsewhereEvenOnTheOtherCarGoesBackToTheBelt() {
		fruitpackagingcolor f = farm();
		int i = comes(f, 0);
		int parts = f._pnlcardad.getObject().getChildCount();
		// Dropped on the wrong car, the fruit stays visible and the car gains nothing; within 400
		// ms the fruit is back on its slot at 61.8% of the screen height.
		toCar(f, i, 1);
		assertEquals(View.VISIBLE, fruit(f, i).getVisibility());
		assertEquals(parts, f._pnlcardad.getObject().getChildCount());
		idle(400);
		assertEquals(onBelt(f, i), fruit(f, i).getLeft());
		assertEquals(Math.round(f.getWindow().getDecorView().getHeight() * 0.618f), fruit(f, i).getTop());
	}

	@Test
	public void withSixFruitsInEachCarTheCarsDriveAwayAndTheNextGameFollows() {
		fruitpackagingcolor f = farm();
		// Twelve fruits, each to its own car; about 7 s after the last, the door is above the
		// screen, both cars are a screen width to the left, the score is 1 and fruitpackagingtype
		// starts.
		for (int n = 0; n < 12; n++) {
			int i = comes(f, -1);
			toCar(f, i, i / 6);
			assertEquals(View.GONE, fruit(f, i).getVisibility());
		}
		View root = f.getWindow().getDecorView();
		idle(6900);
		assertNull(nextStarted());
		idle(200);
		assertEquals(-root.getHeight(), f._imgdoor.getTop());
		assertEquals(-root.getWidth(), f._pnlcarmom.getLeft());
		assertEquals(-root.getWidth(), f._pnlcardad.getLeft());
		assertEquals(1, app().getSharedPreferences("scores", 0).getInt("fruitpackagingColor", 0));
		assertEquals("fruitpackagingtype", nextStarted());
		assertTrue(f.isFinishing());
	}

	@Test
	public void aPauseReleasesTheSoundPoolAndTheResumeBuildsANewOneThatStillSaysTheColours() throws Exception {
		start(main.class);
		fruitpackagingcolor f = farm();
		SoundPool pool = f._sp.getObject();
		// onPause releases the SoundPool and onResume builds a new one, which still plays the
		// colour voice on a drag.
		f.onPause();
		f.onResume();
		idle(20);
		assertTrue(f._sp.IsInitialized());
		assertNotSame(pool, f._sp.getObject());
		int i = comes(f, -1);
		float[] m = middle(f, i);
		OvenTest.drag(f, m[0], m[1], m[0], m[1] - 10);
		assertEquals(1, said(f, i / 6));
	}

	@Test
	public void backClosesTheScreenAndABannerShowsAtTheTopUnlessAdsWereRemoved() {
		fruitpackagingcolor f = farm();
		ViewGroup root = (ViewGroup) f._pnltotal.getObject().getParent();
		// The banner is the root's last child, at the top and full width.
		View banner = root.getChildAt(root.getChildCount() - 1);
		assertEquals(0, banner.getTop());
		assertEquals(root.getWidth(), banner.getWidth());
		assertTrue(banner.getHeight() > 0);
		int views = root.getChildCount();
		// Back finishes the screen; with the remove-ads flag stored, the next farm has one child
		// fewer, the banner.
		f.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(20);
		assertTrue(f.isFinishing());
		app().getSharedPreferences("purchases", 0).edit().putBoolean(main._skeyremoveads, true).commit();
		f = farm();
		assertEquals(views - 1, ((ViewGroup) f._pnltotal.getObject().getParent()).getChildCount());
	}
}
