package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * Replacement of the B4A runtime's BA, written from the generated code that calls it: each
 * module has one process BA that finds its subs by lower-case name and raises events to them,
 * and an activity adds an activity BA that shares it.
 */
public class BA {
	public static final Locale cul = Locale.US;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	/** Calls made while a module was paused or not yet running, by module class name. */
	private static final HashMap<String, ArrayList<Runnable>> delayed = new HashMap<String, ArrayList<Runnable>>();

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final BA processBA;
	public final String className;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	public Service service;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean paused = true;
		Object sender;
		Exception lastException;
		final ArrayList<Object[]> waits = new ArrayList<Object[]>();
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		if (applicationContext == null || processBA == null)
			applicationContext = context.getApplicationContext();
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA == null ? this : processBA;
		this.className = className;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		this.htSubs = processBA == null ? new HashMap<String, Method>() : processBA.htSubs;
	}

	/** A sub `Foo_Bar` is the static method `_foo_bar`; it is found as "foo_bar". */
	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	public boolean subExists(String sub) {
		return htSubs.containsKey(sub.toLowerCase(cul));
	}

	/** The module's current activity, or the context for a service or a code module. */
	public Context getContext() {
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return a != null ? a.activity : context;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * throwErrorIfMissingSub is ignored in this stub, so a missing sub always yields null, whereas
	 * the B4A runtime throws when the flag is set.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase(cul);
		if (resumeWaiting(sender, event, params))
			return null;
		Method m = htSubs.get(event);
		if (m == null)
			return null;
		if (!allowDuringPause && sharedProcessBA.paused) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		Object old = sharedProcessBA.sender;
		sharedProcessBA.sender = sender;
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			sharedProcessBA.sender = old;
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	/** Raised later on the main thread; a paused activity (e.g. under a permission dialog) gets it once it resumes. */
	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				runWhenActive(new Runnable() {
					public void run() {
						raiseEvent(sender, event, params);
					}
				});
			}
		});
	}

	/** Wait For: the next `event` from `sender` (any sender when null) resumes `rs` later. */
	public void waitFor(String event, ResumableSub rs, Object sender) {
		sharedProcessBA.waits.add(new Object[] {event.toLowerCase(cul), rs, sender, this});
	}

	private boolean resumeWaiting(Object sender, String event, final Object[] params) {
		for (Iterator<Object[]> it = sharedProcessBA.waits.iterator(); it.hasNext();) {
			final Object[] w = it.next();
			if (w[0].equals(event) && (w[2] == null || w[2] == sender)) {
				it.remove();
				handler.post(new Runnable() {
					public void run() {
						((ResumableSub) w[1]).resumeNow((BA) w[3], params);
					}
				});
				return true;
			}
		}
		return false;
	}

	/** Runs `r` now when the module is running, else once it resumes (activities) or is created (services). */
	public void runWhenActive(Runnable r) {
		if (!sharedProcessBA.paused)
			r.run();
		else
			delayUntilActive(className, r);
	}

	public static void delayUntilActive(String className, Runnable r) {
		ArrayList<Runnable> l = delayed.get(className);
		if (l == null)
			delayed.put(className, l = new ArrayList<Runnable>());
		l.add(r);
	}

	public void setActivityPaused(boolean value) {
		sharedProcessBA.paused = value;
		if (!value) {
			ArrayList<Runnable> l = delayed.remove(className);
			if (l != null)
				for (Runnable r : l)
					handler.post(r);
		}
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.paused;
	}

	public Object getSender() {
		return sharedProcessBA.sender;
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
		if (e != null)
			Log.w("B4A", "caught: " + e, e);
	}

	public Exception getLastException() {
		return sharedProcessBA.lastException;
	}

	/** Hooks of libraries that extend the lifecycle; none is installed here. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	/**
	 * Empty in this stub, so no activity result reaches the module, whereas the B4A runtime passes
	 * results on to the waiting caller.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	/** A B4A resumable sub: a state machine that Sleep and Wait For resume later. */
	public abstract static class ResumableSub {
		public int state;
		public int catchState;
		public boolean completed;

		public abstract void resume(BA ba, Object[] result) throws Exception;

		public void resumeNow(BA ba, Object[] result) {
			try {
				resume(ba, result);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static void Log(String msg) {
		Log.i("B4A", msg);
	}

	public static String ObjectToString(Object o) {
		return o instanceof Number ? NumberToString((Number) o) : String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}

	public static String NumberToString(double d) {
		return d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
	}

	public static String NumberToString(float f) {
		return NumberToString(Double.parseDouble(Float.toString(f)));
	}

	public static String NumberToString(int i) {
		return String.valueOf(i);
	}

	public static String NumberToString(long l) {
		return String.valueOf(l);
	}

	public static String NumberToString(Number n) {
		return n instanceof Double || n instanceof Float ? NumberToString(n.doubleValue()) : String.valueOf(n.longValue());
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Boolean)
			return (Boolean) o ? 1 : 0;
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static long ObjectToLongNumber(Object o) {
		if (o instanceof Number && !(o instanceof Double || o instanceof Float))
			return ((Number) o).longValue();
		return (long) ObjectToNumber(o);
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
	}

	public static String TypeToString(Object o, boolean clean) {
		return o == null ? "null" : o.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(o));
	}

	/** Select Case: the index of the first case that equals the value, or -1. */
	public static int switchObjectToInt(Object value, Object... cases) {
		for (int i = 0; i < cases.length; i++) {
			if (value instanceof Number && cases[i] instanceof Number) {
				if (((Number) value).doubleValue() == ((Number) cases[i]).doubleValue())
					return i;
			} else if (String.valueOf(value).equals(String.valueOf(cases[i])))
				return i;
		}
		return -1;
	}
}
