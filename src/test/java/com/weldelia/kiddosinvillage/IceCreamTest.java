/*
 * Drives the ice cream screen under Robolectric. Tests start section_icecream, or main first, then
 * wait with idle. They tap shelf views and read the screen's static order and turn fields to check
 * where pieces land, which sounds played and how the screen resets for the next kid. The static
 * helpers convert percentages to pixels the way the screen does and read BALayout positions. They
 * also find shelf items by their place among the clickable children of _pnltotal, so a test can
 * tap the ordered cone without knowing the layout. The static order fields are only read after
 * start has run.
 */
package com.weldelia.kiddosinvillage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.util.DataSource;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.streams.File;

/** The ice cream game: reached from the village, orders, building them, the score and the ads. */
public class IceCreamTest extends AppTest {
	/**
	 * Both plays and sounded compare against this absolute path, so an asset is named the same way
	 * in every check.
	 */
	static String path(String asset) throws Exception {
		return File.pathOf(File.getDirAssets(), asset);
	}

	/**
	 * True only while the player is running and its current data source is that asset; a paused or
	 * finished player fails even if it last loaded the asset.
	 */
	static boolean plays(MediaPlayerWrapper mp, String asset) throws Exception {
		return mp.IsPlaying() && shadowOf(mp.getObject()).getDataSource().equals(DataSource.toDataSource(path(asset)));
	}

	/**
	 * Looks through every path the sound pool has played since it was made or last cleared, so it
	 * still holds after a short sound is over.
	 */
	static boolean sounded(section_icecream g, String asset) throws Exception {
		return shadowOf(g._sp.getObject()).wasPathPlayed(path(asset));
	}

	/**
	 * Uses the same conversion the screen uses for its own positions, so expected pixels compare
	 * exactly; e.g. perX(g, 45.3) is where the ordering kid stops.
	 */
	static int perX(section_icecream g, double p) {
		return Common.PerXToCurrent((float) p, g.activityBA);
	}

	static int perY(section_icecream g, double p) {
		return Common.PerYToCurrent((float) p, g.activityBA);
	}

	/**
	 * Reads the top held in the BALayout params, the value the screen's placement changes; the
	 * view must sit in a BALayout or the cast fails.
	 */
	static int top(View v) {
		return ((BALayout.LayoutParams) v.getLayoutParams()).top;
	}

	/** The shelf item `n` of a step (0 cone, 1 ice cream, 2 sauce, 3 topping): the tappable views in their order. */
	static View item(section_icecream g, int step, int n) {
		// Only children with click listeners are kept, in child order, so the indices count shelf
		// items alone.
		List<View> items = new ArrayList<View>();
		ViewGroup total = g._pnltotal.getObject();
		for (int i = 0; i < total.getChildCount(); i++)
			if (total.getChildAt(i).hasOnClickListeners())
				items.add(total.getChildAt(i));
		// The offsets 0, 3, 12 and 16 start each step's run: 3 cones, 9 ice creams, 4 sauces, then
		// toppings. So item(g, 2, 1) is tappable view 13.
		View v = items.get(new int[] {0, 3, 12, 16}[step] + n);
		// Guards the offset table: each item's tag must equal its index within its step, so a
		// reordered layout fails here instead of tapping the wrong piece.
		assertEquals(n, v.getTag());
		return v;
	}

	/** The game with the first order shown: the kid's 2 s walk and the balloon's 1 s fade are over. */
	static section_icecream ordered() {
		section_icecream g = start(section_icecream.class);
		// The extra 100 ms past the walk and fade lets their last steps finish before tests read
		// the kid or balloon.
		idle(3100);
		return g;
	}

	/** Taps the ordered cone, scoops and sauce, each piece given its time to settle. */
	static void buildUpToTopping(section_icecream g) {
		// Each tap is followed by 600 ms, because a piece is still moving at 250 ms and has
		// settled and moved the turn on by 600 ms.
		item(g, 0, section_icecream._intconeorder).performClick();
		idle(600);
		// Scoops are tapped in the order _inticecreamorder gives, matching the scoop turn the
		// screen tracks.
		for (int s : section_icecream._inticecreamorder) {
			item(g, 1, s).performClick();
			idle(600);
		}
		item(g, 2, section_icecream._intsouceorder).performClick();
		idle(600);
	}

	@Test
	public void theIceCreamStandLeadsIntoTheGame() {
		main m = start(main.class);
		// _pnlgame[2] is the ice cream hot spot; preicecream finishes itself as soon as it starts
		// the game.
		m._pnlgame[2].getObject().performClick();
		assertEquals("preicecream", nextStarted());
		preicecream pre = start(preicecream.class);
		assertTrue(pre.isFinishing());
		assertEquals("section_icecream", nextStarted());
		section_icecream g = start(section_icecream.class);
		// The game's root panel is attached straight to the activity layout.
		assertEquals(g._pnltotal.getObject().getParent(), g._activity.getObject());
	}

	@Test
	public void aKidWalksInAndItsBalloonShowsTheOrderWithTheFirstHint() throws Exception {
		section_icecream g = start(section_icecream.class);
		// Checked before any idle, so the walk sound starts with the walk.
		assertTrue(sounded(g, "sound/walk.wav"));
		idle(1000);
		int left = g._imgkid[1].getLeft();
		// At 1 s the kid is between its start at 70 %x and its stop at 45.3 %x, and the balloon is
		// still hidden.
		assertTrue(left < perX(g, 70) && left > perX(g, 45.3));
		assertEquals(View.GONE, g._imgballoon[1].getObject().getVisibility());
		idle(2100);
		assertEquals(perX(g, 45.3), g._imgkid[1].getLeft());
		// Kid 0 waits off screen at -21.1 %x; after an order it is kid 0 that walks in, as the
		// topping test checks.
		assertEquals(-perX(g, 21.1), g._imgkid[0].getLeft());
		assertEquals(View.VISIBLE, g._imgballoon[1].getObject().getVisibility());
		assertEquals(1f, g._imgballoon[1].getObject().getAlpha(), 0.01);
		assertEquals(View.GONE, g._imgballoon[0].getObject().getVisibility());
		int scoops = section_icecream._inticecreamorder.length;
		assertTrue(scoops >= 1 && scoops <= 3);
		// One order child per scoop plus three, in step with the cone, sauce and topping steps;
		// with 2 scoops that gives 5.
		assertEquals(scoops + 3, g._pnlorder.getObject().getChildCount());
		assertTrue(sounded(g, "sound/appear.mp3"));
		assertTrue(plays(g._mpvoice, "sound/icecream/hint_0.mp3"));
	}

	@Test
	public void mutedTheOrderAndThePiecesMakeNoSound() throws Exception {
		section_icecream g = start(section_icecream.class);
		// Mute is set after the walk sound but before the order appears, and clearPlayed drops the
		// walk sound already recorded, so only later sounds are tested.
		main._blismute = true;
		shadowOf(g._sp.getObject()).clearPlayed();
		idle(3100);
		assertFalse(sounded(g, "sound/appear.mp3"));
		assertFalse(g._mpvoice.IsPlaying());
		item(g, 0, section_icecream._intconeorder).performClick();
		idle(600);
		// While muted the cone is still accepted and the turn moves to 1; only the sound is held
		// back.
		assertEquals(1, section_icecream._inttypeturn);
		assertFalse(sounded(g, "sound/item_in.wav") || sounded(g, "sound/correct.mp3"));
		assertFalse(g._mpvoice.IsPlaying() || g._mpresponse.IsPlaying());
	}

	@Test
	public void theOrderedItemsOfTheDueStepStackUpInTurn() throws Exception {
		section_icecream g = ordered();
		ViewGroup fin = g._pnlfinal.getObject();
		// A sauce tapped before the cone is off-step: nothing is stacked and choose_0 plays.
		item(g, 2, 0).performClick();
		assertEquals(0, fin.getChildCount());
		assertTrue(plays(g._mpvoice, "sound/icecream/choose_0.mp3"));

		int cone = section_icecream._intconeorder;
		item(g, 0, cone).performClick();
		assertTrue(sounded(g, "sound/item_in.wav"));
		// A second cone tap right after the first adds no piece; the stand keeps one child.
		item(g, 0, (cone + 1) % 3).performClick();
		assertEquals(1, fin.getChildCount());
		// At 250 ms the cone is still above its rest; by 600 ms it rests at 78 %y minus 22.1 %y.
		idle(250);
		assertTrue(top(fin.getChildAt(0)) < perY(g, 78) - perY(g, 22.1));
		idle(350);
		assertEquals(perY(g, 78) - perY(g, 22.1), top(fin.getChildAt(0)));
		assertTrue(sounded(g, "sound/correct.mp3"));
		assertEquals(1, section_icecream._inttypeturn);

		// Once the turn is 1, a cone tap is off-step and plays choose_1.
		item(g, 0, cone).performClick();
		assertTrue(plays(g._mpvoice, "sound/icecream/choose_1.mp3"));
		int[] order = section_icecream._inticecreamorder;
		// Each scoop rests 8 %y above the one before, at 78 - 22.1 - 8(s + 1) %y; e.g. the second
		// scoop (s = 1) rests 16 %y above the cone's rest. The turn stays 1 until the last scoop.
		for (int s = 0; s < order.length; s++) {
			assertEquals(1, section_icecream._inttypeturn);
			item(g, 1, order[s]).performClick();
			idle(600);
			assertEquals(perY(g, 78) - perY(g, 22.1) - perY(g, 8) * (s + 1), top(fin.getChildAt(1 + s)));
		}
		// popup has played by the last scoop, and the turn moves to the sauce step.
		assertTrue(sounded(g, "sound/popup.mp3"));
		assertEquals(2, section_icecream._inttypeturn);

		item(g, 2, section_icecream._intsouceorder).performClick();
		idle(600);
		assertTrue(sounded(g, "sound/squish.mp3"));
		// The sauce is the last child and ends fully shown; the stand then holds the cone, each
		// scoop and the sauce, order.length + 2 children.
		View sauce = fin.getChildAt(fin.getChildCount() - 1);
		assertEquals(View.VISIBLE, sauce.getVisibility());
		assertEquals(1f, sauce.getAlpha(), 0.01);
		assertEquals(3, section_icecream._inttypeturn);
		assertEquals(order.length + 2, fin.getChildCount());
	}

	@Test
	public void aWrongItemOfTheDueStepFallsOrFadesAwayWithTheWrongSound() throws Exception {
		section_icecream g = ordered();
		ViewGroup fin = g._pnlfinal.getObject();
		// (cone + 1) % 3 picks a cone other than the ordered one, wrapping 2 to 0.
		item(g, 0, (section_icecream._intconeorder + 1) % 3).performClick();
		idle(600);
		// item_out plays at once, but wrong.mp3 starts only between 600 and 1100 ms after the tap.
		assertTrue(sounded(g, "sound/item_out.wav"));
		assertFalse(g._mpresponse.IsPlaying());
		idle(500);
		assertTrue(plays(g._mpresponse, "sound/icecream/wrong.mp3"));
		idle(250);
		// The wrong cone then falls below the rest spot and is removed, and the turn stays 0.
		assertTrue(top(fin.getChildAt(0)) > perY(g, 78) - perY(g, 22.1));
		idle(300);
		assertEquals(0, fin.getChildCount());
		assertEquals(0, section_icecream._inttypeturn);

		item(g, 0, section_icecream._intconeorder).performClick();
		idle(600);
		// A wrong first scoop, (order[0] + 1) % 9, is gone by 1600 ms; the cone stays and the
		// scoop turn is still 0.
		item(g, 1, (section_icecream._inticecreamorder[0] + 1) % 9).performClick();
		idle(1600);
		assertEquals(1, fin.getChildCount());
		assertEquals(0, section_icecream._inticecreamturn);

		for (int s : section_icecream._inticecreamorder) {
			item(g, 1, s).performClick();
			idle(600);
		}
		int pieces = fin.getChildCount();
		// A wrong sauce fades instead of falling: umum plays, its alpha drops below 1, and by 1100
		// ms the child count is back to pieces.
		item(g, 2, (section_icecream._intsouceorder + 1) % 4).performClick();
		idle(600);
		assertTrue(sounded(g, "sound/umum.mp3"));
		// The tried sauce is added at index pieces, after the cone and scoops.
		View sauce = fin.getChildAt(pieces);
		idle(500);
		assertTrue(plays(g._mpresponse, "sound/icecream/wrong.mp3"));
		assertTrue(sauce.getAlpha() < 1);
		idle(500);
		assertEquals(pieces, fin.getChildCount());
		assertEquals(2, section_icecream._inttypeturn);

		item(g, 2, section_icecream._intsouceorder).performClick();
		idle(600);
		// A wrong topping is gone by 1300 ms, leaving only the right sauce added and the turn at
		// 3.
		item(g, 3, (section_icecream._inttoppingorder + 1) % 6).performClick();
		idle(1300);
		assertEquals(pieces + 1, fin.getChildCount());
		assertEquals(3, section_icecream._inttypeturn);
	}

	@Test
	public void theRightToppingEndsTheOrderWithPraiseAScoreAndTheNextKid() throws Exception {
		section_icecream g = ordered();
		buildUpToTopping(g);
		// 1600 ms after the right topping, put has played and one of the four goodjob clips is on
		// the voice player.
		item(g, 3, section_icecream._inttoppingorder).performClick();
		idle(1600);
		assertTrue(sounded(g, "sound/put.mp3"));
		assertTrue(g._mpvoice.IsPlaying());
		// Kept as the assert message, so a failure shows which clip was playing instead.
		String voice = shadowOf(g._mpvoice.getObject()).getDataSource().toString();
		boolean goodJob = false;
		for (int i = 0; i < 4; i++)
			goodJob |= plays(g._mpvoice, "sound/icecream/goodjob_" + i + ".mp3");
		assertTrue(voice, goodJob);
		// By 2100 ms kid 1 is back at 70 %x, its balloon and the order panel are cleared, and the
		// icecream score in SCORES has gone from 0 to 1.
		idle(500);
		assertEquals(perX(g, 70), g._imgkid[1].getLeft());
		assertEquals(View.GONE, g._imgballoon[1].getObject().getVisibility());
		assertEquals(0, g._pnlorder.getObject().getChildCount());
		assertEquals(1, app().getSharedPreferences(cpublic.SCORES, Context.MODE_PRIVATE).getInt("icecream", 0));
		// A second later the stand is empty and the turn is back to 0.
		idle(1000);
		assertEquals(0, g._pnlfinal.getObject().getChildCount());
		assertEquals(0, section_icecream._inttypeturn);
		// The next kid walks in to 4 %x with balloon 0, and a full new order is shown and can be
		// played.
		idle(3100);
		assertEquals(perX(g, 4), g._imgkid[0].getLeft());
		assertEquals(View.VISIBLE, g._imgballoon[0].getObject().getVisibility());
		assertEquals(section_icecream._inticecreamorder.length + 3, g._pnlorder.getObject().getChildCount());
		item(g, 0, section_icecream._intconeorder).performClick();
		idle(600);
		assertEquals(1, section_icecream._inttypeturn);
	}

	/** The banner of the activity: the plain View at its bottom, or null. */
	static View banner(section_icecream g) {
		// Matches the exact class View, so subclasses such as ImageView or layouts never count;
		// null means no banner was added.
		ViewGroup root = g._activity.getObject();
		for (int i = 0; i < root.getChildCount(); i++)
			if (root.getChildAt(i).getClass() == View.class)
				return root.getChildAt(i);
		return null;
	}

	@Test
	public void anUnregisteredUserOnlineGetsABannerAndAnInterstitial() throws Exception {
		section_icecream g = start(section_icecream.class);
		View b = banner(g);
		// The banner rests on the bottom edge: its top is 100 %y minus the height _getadmobheight
		// gives, at full width.
		int h = cpublic._getadmobheight(g.activityBA);
		assertEquals(perY(g, 100) - h, top(b));
		assertEquals(perX(g, 100), b.getLayoutParams().width);
		assertEquals(h, b.getLayoutParams().height);
		// The interstitial is initialised only when ads run.
		assertTrue(g._interstitialadmob.IsInitialized());
	}

	@Test
	public void noAdsWhenRegisteredOrOffline() throws Exception {
		// Main's process globals are set up first, so _skeyremoveads holds its key when the
		// purchase is written.
		BA.applicationContext = app();
		main._process_globals();
		SharedPreferences purchases = app().getSharedPreferences(cpublic.PURCHASES, Context.MODE_PRIVATE);
		purchases.edit().putBoolean(main._skeyremoveads, true).commit();
		section_icecream g = start(section_icecream.class);
		assertNull(banner(g));
		assertFalse(g._interstitialadmob.IsInitialized());
		// Second case: the purchase is cleared and the network removed, so being offline is the
		// only thing that can keep ads away.
		purchases.edit().clear().commit();
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		g = start(section_icecream.class);
		assertNull(banner(g));
		assertFalse(g._interstitialadmob.IsInitialized());
	}

	@Test
	public void withTheScreenOffNothingIsBuilt() {
		// With the screen not interactive, the activity adds no view at all, even after the time
		// an order takes to appear.
		shadowOf((PowerManager) app().getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
		section_icecream g = start(section_icecream.class);
		idle(3100);
		assertEquals(0, g._activity.getObject().getChildCount());
	}
}
