/*
 * Static helpers that take the caller's BA only for its Android context: they query system
 * services, read and write two private preference stores, size the banner and convert text to and
 * from Base64. Apart from setting main._tfont they keep no state of their own, so the calls may
 * come in any order.
 */
package com.weldelia.kiddosinvillage;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.util.Base64;
import android.util.DisplayMetrics;

import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/** Code module of shared helpers: font, screen, scores, purchases, network, banner size, Base64. */
public class cpublic {
	/** Scores by game name. */
	static final String SCORES = "scores";
	/** Recorded purchases: a key maps to true once its purchase is recorded. */
	static final String PURCHASES = "purchases";

	public static String _process_globals() throws Exception {
		return "";
	}

	/** The app's font: the default typeface. */
	public static String _inittypeface(BA ba) throws Exception {
		// Wraps the platform default typeface and stores it in the shared main._tfont, which every
		// module reading that field uses afterwards.
		main._tfont = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Typeface.DEFAULT);
		return "";
	}

	public static boolean _isscreenon(BA ba) throws Exception {
		// isInteractive is true while the device is awake and ready for input, which in practice
		// means the screen is on.
		return ((PowerManager) ba.context.getSystemService(Context.POWER_SERVICE)).isInteractive();
	}

	public static String _savescore(BA ba, int score, String game) throws Exception {
		// apply() writes in the background; a later call for the same game name overwrites the
		// stored score whether it is higher or lower.
		prefs(ba, SCORES).edit().putInt(game, score).apply();
		return "";
	}

	/** True only when the app's own storage records the purchase of `key`. */
	public static boolean _isregistered(BA ba, String key) throws Exception {
		// A key that was never written reads as false.
		return prefs(ba, PURCHASES).getBoolean(key, false);
	}

	public static boolean _checkforinternet(BA ba) throws Exception {
		// getActiveNetworkInfo gives null when there is no default network, and that case counts
		// as offline.
		NetworkInfo n = ((ConnectivityManager) ba.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return n != null && n.isConnected();
	}

	/** The smart banner's height in pixels: 32, 50 or 90 dip by the screen height. */
	public static int _getadmobheight(BA ba) throws Exception {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		// heightPixels follows the current orientation. Example: 1920 px at density 3 is 640 dip,
		// which picks 50 dip, and 50 × 3 gives 150 px.
		float heightDip = dm.heightPixels / dm.density;
		int dip = heightDip <= 400 ? 32 : heightDip <= 720 ? 50 : 90;
		return Math.round(dip * dm.density);
	}

	/** The last path part of a url; blank for a blank url. */
	public static String _getfilename(BA ba, String url) throws Exception {
		if (url == null || url.trim().length() == 0)
			return "";
		// getLastPathSegment gives null for a url with no path, and that case also ends as a blank
		// result.
		String name = Uri.parse(url.trim()).getLastPathSegment();
		return name == null ? "" : name;
	}

	public static String _frombase64(BA ba, String base64) throws Exception {
		// Base64.decode throws IllegalArgumentException on malformed input, and the decoded bytes
		// are read as UTF-8.
		return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
	}

	/** The URL-safe alphabet ('-' and '_' for '+' and '/'): the result names a file. */
	public static String _tobase64(BA ba, String text) throws Exception {
		// NO_WRAP keeps the whole result on one line with no trailing newline; the '=' padding
		// stays, so "hi" becomes "aGk=".
		return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
	}

	/** Title, text, confirm and cancel of the offer to watch a video to skip a game. */
	public static String[] _getwatchvideosweetmsg(BA ba) throws Exception {
		return new String[] {"Skip this game?", "Watch a short video to go on to the next game.", "Watch", "Cancel"};
	}

	public static int _getpaddingtop(BA ba, ConcreteViewWrapper view) throws Exception {
		// The value is in pixels, as read from the underlying Android view.
		return view.getObject().getPaddingTop();
	}

	public static int _getpaddingbottom(BA ba, ConcreteViewWrapper view) throws Exception {
		// The value is in pixels, as read from the underlying Android view.
		return view.getObject().getPaddingBottom();
	}

	private static SharedPreferences prefs(BA ba, String name) {
		// Each name is its own preference file, so scores and purchases never share keys, and
		// MODE_PRIVATE limits access to this app.
		return ba.context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}
}
