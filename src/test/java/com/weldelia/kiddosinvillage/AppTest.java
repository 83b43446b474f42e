/*
 * Shared base for the Robolectric tests, which all run at a fixed landscape size of 800 by 400 dp.
 * The @Before method must finish before any screen opens: it sets process-wide host behaviour,
 * then wipes the static fields that the app's modules keep between launches. Tests then open
 * screens with start, advance the paused clock with idle and read launches with nextStarted.
 */
package com.weldelia.kiddosinvillage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import anywheresoftware.b4a.BA;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part for the tests: a fresh process for each test (the modules' static state as
 * Android would start it, no calls left queued by the runtime), media data sources accepted,
 * landscape, and time moved by hand (frames too, so that animations take their time).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public abstract class AppTest {
	@Before
	public void freshProcess() throws Exception {
		// Every media data source reports a 60000 ms duration and no preparation delay, so players
		// prepare at once.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ShadowChoreographer.setPaused(true);
		// The path is relative, so it resolves against the working directory the tests run in.
		for (String f : new File("target/classes/com/weldelia/kiddosinvillage").list()) {
			// Skips other files, nested classes (a '$' in the name) and every class whose name
			// starts with R.
			if (!f.endsWith(".class") || f.contains("$") || f.startsWith("R"))
				continue;
			for (Field field : Class.forName("com.weldelia.kiddosinvillage." + f.replace(".class", "")).getDeclaredFields()) {
				int m = field.getModifiers();
				if (!Modifier.isStatic(m) || Modifier.isFinal(m))
					continue;
				field.setAccessible(true);
				switch (field.getName()) {
				// Only fields with these names are reset, to the values a fresh process starts
				// with; any other static keeps whatever an earlier test left in it.
				case "mostCurrent": case "processBA": case "previousOne": field.set(null, null); break;
				case "processGlobalsRun": case "afterFirstLayout": field.set(null, false); break;
				case "isFirst": field.set(null, true); break;
				}
			}
		}
		Field delayed = BA.class.getDeclaredField("delayed");
		delayed.setAccessible(true);
		((java.util.Map<?, ?>) delayed.get(null)).clear();
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Moves time on in steps shorter than a frame, so that calls held until the next frame run on time. */
	static void idle(long ms) {
		// The t == 0 test makes idle(0) take one zero-length step, running whatever is already
		// due; idle(12) steps 5, 5 and then 2 ms.
		for (long t = 0; t == 0 || t < ms; t += 5)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(5, ms - t)));
	}

	/** Starts the activity as the launcher does and lets its first layout run. */
	static <T extends Activity> T start(Class<T> cls) {
		// setup() takes the activity through create, start, resume and visible before the 100 ms
		// idle.
		ActivityController<T> c = Robolectric.buildActivity(cls).setup();
		idle(100);
		return c.get();
	}

	/** The next activity that the app started, or null. */
	static String nextStarted() {
		Intent i = shadowOf(app()).getNextStartedActivity();
		// A component short name such as ".factor" becomes "factor"; every dot is removed.
		return i == null ? null : i.getComponent().getShortClassName().replace(".", "");
	}
}
