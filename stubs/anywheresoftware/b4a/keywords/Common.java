package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

/** Replacement of the B4A runtime's keywords (the language's built-in subs and constants) that the app calls. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final File File = null;
	public static final Bit Bit = null;
	public static final Colors Colors = null;
	public static final Gravity Gravity = null;
	public static final KeyCodes KeyCodes = null;
	public static final DateTime DateTime = null;
	/** The source of Rnd. */
	public static Random random = new Random();

	public static boolean Not(boolean value) {
		return !value;
	}

	/** A whole number from min (included) to max (excluded). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/**
	 * This stub ignores id and color and writes every message to Android's log at info level with
	 * the tag B4A, while the runtime also passes them on to the IDE's logs.
	 */
	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	public static int DipToCurrent(int length) {
		return Math.round(length * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100f * layoutValues(ba).Width);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100f * layoutValues(ba).Height);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return layoutValues(ba);
	}

	private static LayoutValues layoutValues(BA ba) {
		LayoutValues lv = new LayoutValues();
		android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		lv.Scale = dm.density;
		Density = dm.density;
		if (ba != null && ba.vg != null && ba.vg.getWidth() > 0) {
			lv.Width = ba.vg.getWidth();
			lv.Height = ba.vg.getHeight();
		} else {
			lv.Width = dm.widthPixels;
			lv.Height = dm.heightPixels;
		}
		return lv;
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		BitmapWrapper b = new BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	public static BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
		BitmapWrapper b = new BitmapWrapper();
		b.InitializeSample(dir, fileName, maxWidth, maxHeight);
		return b;
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.Initialize();
		for (Object o : array)
			l.Add(o);
		return l;
	}

	public static List ArrayToList(int[] array) {
		List l = new List();
		l.Initialize();
		for (int o : array)
			l.Add(o);
		return l;
	}

	/** A map of key, value, key, value... */
	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	/**
	 * This stub's body is empty, while the runtime's version hides the progress dialog that
	 * ProgressDialogShow opened.
	 */
	public static void ProgressDialogHide() {
	}

	/** Starts an activity given by its class, its name, or an intent. */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Context c = ba.getContext();
		Intent i;
		if (activity instanceof IntentWrapper)
			i = ((IntentWrapper) activity).getObject();
		else if (activity instanceof Intent)
			i = (Intent) activity;
		else
			i = new Intent(c, moduleClass(activity));
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	static Class<?> moduleClass(Object component) throws ClassNotFoundException {
		if (component instanceof Class)
			return (Class<?>) component;
		String name = String.valueOf(component).toLowerCase(BA.cul);
		return Class.forName(name.contains(".") ? name : BA.applicationContext.getPackageName() + "." + name);
	}

	/** The module's process BA, or null while the module has not run. */
	private static BA moduleBA(Class<?> cls) {
		try {
			return (BA) cls.getField("processBA").get(null);
		} catch (Exception e) {
			return null;
		}
	}

	public static boolean IsPaused(BA ba, Object component) throws ClassNotFoundException {
		BA target = moduleBA(moduleClass(component));
		return target == null || target.isActivityPaused();
	}

	public static void CallSubDelayed(BA ba, Object component, String sub) throws ClassNotFoundException {
		callSubDelayed(ba, component, sub, new Object[0]);
	}

	public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) throws ClassNotFoundException {
		callSubDelayed(ba, component, sub, new Object[] {argument});
	}

	/**
	 * Calls the sub once the caller's event is over: at once for a running module, when it resumes
	 * for a paused activity, and for a service that is not running, after starting it.
	 */
	static void callSubDelayed(BA ba, Object component, final String sub, final Object[] args) throws ClassNotFoundException {
		final Class<?> cls = moduleClass(component);
		final Object sender = ba.getSender();
		Runnable call = new Runnable() {
			public void run() {
				moduleBA(cls).raiseEvent2(sender, true, sub, false, args);
			}
		};
		BA target = moduleBA(cls);
		if (target != null && !target.isActivityPaused()) {
			BA.handler.post(call);
			return;
		}
		BA.delayUntilActive(cls.getName(), call);
		if (Service.class.isAssignableFrom(cls))
			BA.applicationContext.startService(new Intent(BA.applicationContext, cls));
	}

	/** Resumes `rs` later; a paused activity's sub resumes once it is back, a finishing one's never. */
	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				ba.processBA.runWhenActive(new Runnable() {
					public void run() {
						if (ba.activity == null || !ba.activity.isFinishing())
							rs.resumeNow(ba, null);
					}
				});
			}
		}, Math.max(0, milliseconds));
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		ba.processBA.waitFor(event, rs, senderFilter);
	}
}
