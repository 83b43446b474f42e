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
 * Android would start it), media data sources accepted, landscape, and time moved by hand (frames
 * too, so that animations take their time).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public abstract class AppTest {
	@Before
	public void freshProcess() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ShadowChoreographer.setPaused(true);
		for (String f : new File("target/classes/com/weldelia/kiddosinvillage").list()) {
			if (!f.endsWith(".class") || f.contains("$") || f.startsWith("R"))
				continue;
			for (Field field : Class.forName("com.weldelia.kiddosinvillage." + f.replace(".class", "")).getDeclaredFields()) {
				int m = field.getModifiers();
				if (!Modifier.isStatic(m) || Modifier.isFinal(m))
					continue;
				field.setAccessible(true);
				switch (field.getName()) {
				case "mostCurrent": case "processBA": case "previousOne": field.set(null, null); break;
				case "processGlobalsRun": case "afterFirstLayout": field.set(null, false); break;
				case "isFirst": field.set(null, true); break;
				}
			}
		}
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/**
	 * Moves time on by `ms`, in steps of at most 16 ms (a frame): one long step would run at its end every task
	 * that a pending layout pass (a sync barrier at the queue's head) hides from the looper. With 0 it
	 * runs what is due now.
	 */
	static void idle(long ms) {
		long t = 0;
		do
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, ms - t)));
		while ((t += 16) < ms);
	}

	/** Starts the activity as the launcher does and lets its first layout run. */
	static <T extends Activity> T start(Class<T> cls) {
		ActivityController<T> c = Robolectric.buildActivity(cls).setup();
		idle(100);
		return c.get();
	}

	/** The next activity that the app started, or null. */
	static String nextStarted() {
		Intent i = shadowOf(app()).getNextStartedActivity();
		return i == null ? null : i.getComponent().getShortClassName().replace(".", "");
	}
}
