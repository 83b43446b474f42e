/*
 * Drives the oven activity with touches given in percent of the screen, then checks the bowl's
 * place, the door views and their animation, the sounds, the saved score and the next activity.
 * Each gesture helper ends with a short idle, and each test's timings are the sums of its idles.
 */
package com.weldelia.kiddosinvillage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import org.junit.Test;

/** The oven: drag the bowl into the oven and close the door. */
public class OvenTest extends AppTest {
	/** A finger at (x, y) % of the screen. */
	static void touch(Activity a, int action, float x, float y) {
		// Percent becomes decor-view pixels: x = 50 on a 480 px wide window gives 240.
		View root = a.getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x * root.getWidth() / 100, y * root.getHeight() / 100, 0);
		root.dispatchTouchEvent(e);
		e.recycle();
	}

	/** Drags from (x0, y0) to (x1, y1) (% of the screen) in a few steps and lets go there. */
	static void drag(Activity a, float x0, float y0, float x1, float y1) {
		// Four quarter steps. For dock's 79.5 to 34 the x moves are 68.125, 56.75, 45.375 and 34,
		// so the last move already sits where the finger lifts.
		touch(a, MotionEvent.ACTION_DOWN, x0, y0);
		for (int i = 1; i <= 4; i++)
			touch(a, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4);
		touch(a, MotionEvent.ACTION_UP, x1, y1);
		idle(20);
	}

	/** Lets time pass frame by frame, as a screen shows it (60 frames a second). */
	static void tap(Activity a, float x, float y) {
		// A down and an up at one point with no move between them, so the view gets a tap, not a
		// drag.
		touch(a, MotionEvent.ACTION_DOWN, x, y);
		touch(a, MotionEvent.ACTION_UP, x, y);
		idle(20);
	}

	/** The oven, laid out. */
	static oven kitchen() {
		oven o = start(oven.class);
		idle(20);
		return o;
	}

	/** The bowl's place and size in % of the screen (whole numbers). */
	static String where(oven o) {
		// Gives left,top then width x height as rounded percents. "64,45 31x41" puts the middle at
		// 64 + 31/2 = 79.5 %x, which is where dock grabs the bowl.
		View b = o._clsbowl._aspanel().getObject(), root = o.getWindow().getDecorView();
		return Math.round(b.getLeft() * 100f / root.getWidth()) + "," + Math.round(b.getTop() * 100f / root.getHeight()) + " "
				+ Math.round(b.getWidth() * 100f / root.getWidth()) + "x" + Math.round(b.getHeight() * 100f / root.getHeight());
	}

	/** The bowl from the table (its middle at 79.5 %x, 66.1 %y) into the oven's docking area. */
	static void dock(oven o) {
		drag(o, 79.5f, 66.1f, 34, 70);
	}

	/** The scale of the animation on the view now. */
	static float scale(View v) {
		// Samples the running animation at the current time; m[0] is the matrix's x scale. A view
		// without an animation throws here.
		Transformation t = new Transformation();
		v.getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(), t);
		float[] m = new float[9];
		t.getMatrix().getValues(m);
		return m[0];
	}

	/**
	 * The head drawable appears at 3 s as a new 9-frame one-shot. At 4.5 s it rests on frame 8, at
	 * 6 s another one runs, and the 3 s period still holds after a pause and resume.
	 */
	@Test
	public void theKitchenShowsTheBowlOnTheTableAndTheChildMovesHisHeadEveryThreeSecondsAlsoAfterAPause() {
		oven o = kitchen();
		assertEquals("64,45 31x41", where(o));
		assertEquals(View.VISIBLE, o._imgdooropen.getObject().getVisibility());
		assertEquals(View.GONE, o._imgdoorclose.getObject().getVisibility());
		assertEquals(o._pnltotal.getObject(), o._pnlsec.getObject().getParent());
		assertFalse(o._imgchild.getObject().getBackground() instanceof AnimationDrawable);
		idle(3000);
		AnimationDrawable head = (AnimationDrawable) o._imgchild.getObject().getBackground();
		assertTrue(head.isRunning() && head.isOneShot() && head.getCurrent() != head.getFrame(8));
		assertEquals(9, head.getNumberOfFrames());
		idle(1500);
		assertEquals(head.getFrame(8), head.getCurrent());
		idle(1500);
		AnimationDrawable next = (AnimationDrawable) o._imgchild.getObject().getBackground();
		assertNotSame(head, next);
		assertTrue(next.isRunning() && next.getCurrent() != next.getFrame(8));
		o.onPause();
		o.onResume();
		idle(3000);
		assertNotSame(next, o._imgchild.getObject().getBackground());
	}

	/**
	 * Scale is sampled every 100 ms for 12 s. Only the last 40 samples (from 8 s on) count, so 4 s
	 * of pulsing must swing from about 1 to about 1.05.
	 */
	@Test
	public void theBowlLetGoOverTheOvenDocksThereWithASoundAndTheOpenDoorPulses() {
		oven o = kitchen();
		dock(o);
		assertTrue(o._clsbowl._isdocked());
		assertEquals("24,64 13x17", where(o));
		assertTrue(o._intsoundpickup.IsPlaying());
		View door = o._imgdooropen.getObject();
		float low = 2, high = 0;
		for (int t = 0; t < 120; t++, idle(100)) {
			float now = scale(door);
			if (t >= 80) {
				low = Math.min(low, now);
				high = Math.max(high, now);
			}
		}
		assertTrue(low >= 1 && low < 1.01f && high > 1.04f && high <= 1.05f);
	}

	/**
	 * After 500 ms the bowl rests at 67,67, not at its starting 64,45.
	 */
	@Test
	public void theBowlLetGoElsewhereGoesBackToTheTable() {
		oven o = kitchen();
		drag(o, 79.5f, 66.1f, 50, 20);
		assertFalse(o._clsbowl._isdocked());
		idle(500);
		assertEquals("67,67 31x41", where(o));
		assertNull(o._imgdooropen.getObject().getAnimation());
	}

	/**
	 * Before docking, a tap on the door changes nothing. After docking, the hand-off lands between
	 * 920 and 1120 ms after the tap: 20 ms inside tap, then 900, then 200.
	 */
	@Test
	public void aTapOnTheDoorOfTheOvenWithTheBowlClosesItAndTheClockFollows() {
		oven o = kitchen();
		tap(o, 20, 85);
		idle(1500);
		assertEquals(View.VISIBLE, o._imgdooropen.getObject().getVisibility());
		assertNull(nextStarted());
		dock(o);
		tap(o, 20, 85);
		assertEquals(View.GONE, o._imgdooropen.getObject().getVisibility());
		assertEquals(View.VISIBLE, o._imgdoorclose.getObject().getVisibility());
		assertNull(o._imgdooropen.getObject().getAnimation());
		idle(900);
		assertNull(nextStarted());
		idle(200);
		assertEquals(1, app().getSharedPreferences("scores", 0).getInt("oven", 0));
		assertEquals("clock", nextStarted());
		assertTrue(o.isFinishing());
	}

	/**
	 * The point 30,73 lies within the docked bowl's 24–37 %x by 64–81 %y, so this tap hits the
	 * bowl.
	 */
	@Test
	public void aTapOnTheDockedBowlClosesTheDoorToo() {
		oven o = kitchen();
		dock(o);
		tap(o, 30, 73);
		idle(1100);
		assertEquals(View.VISIBLE, o._imgdoorclose.getObject().getVisibility());
		assertEquals("clock", nextStarted());
	}

	/**
	 * 30,65 grabs the docked bowl and 82,87 grabs it again on the table (67–98 %x). The count
	 * shows that docking twice keeps a single bowl panel.
	 */
	@Test
	public void theBowlTakenOutOfTheOvenGoesBackToTheTableAndCanBeDockedAgain() {
		oven o = kitchen();
		dock(o);
		drag(o, 30, 65, 70, 30);
		assertFalse(o._clsbowl._isdocked());
		idle(500);
		assertEquals("67,67 31x41", where(o));
		tap(o, 30, 73);
		idle(1500);
		assertNull(nextStarted());
		drag(o, 82, 87, 34, 70);
		assertTrue(o._clsbowl._isdocked());
		ViewGroup total = o._pnltotal.getObject();
		int bowls = 0;
		for (int i = 0; i < total.getChildCount(); i++)
			bowls += total.getChildAt(i) == o._pnlbowl.getObject() ? 1 : 0;
		assertEquals(1, bowls);
	}

	@Test
	public void aBannerShowsAtTheBottomUnlessAdsWereRemoved() {
		oven o = kitchen();
		ViewGroup root = (ViewGroup) o._pnltotal.getObject().getParent();
		View banner = root.getChildAt(root.getChildCount() - 1);
		assertEquals(root.getHeight(), banner.getBottom());
		assertEquals(root.getWidth(), banner.getWidth());
		assertTrue(banner.getHeight() > 0);
		o.finish();
		app().getSharedPreferences("purchases", 0).edit().putBoolean(main._skeyremoveads, true).commit();
		o = kitchen();
		assertEquals(1, ((ViewGroup) o._pnltotal.getObject().getParent()).getChildCount());
	}
}
