/*
 * Starts the activity class named by the screen property, then polls every 100 ms for the set
 * time. Each poll drains and prints the started-activity and started-service queues, so nothing
 * launched while it runs goes unlogged. At the end it draws the decor view onto an ARGB_8888
 * bitmap and writes it as a PNG; native graphics mode makes the drawing produce real pixels.
 */
package com.weldelia.kiddosinvillage;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start in the host: `mvn -B -q test -Dtest=Launch -Dscreen=main -Dseconds=5` launches the
 * named screen in landscape, runs it for the given seconds, writes it to target/<screen>.png and
 * prints each activity and service that the app started meanwhile.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends AppTest {
	@Test
	public void launch() throws Exception {
		String screen = System.getProperty("screen", "main");
		// asSubclass throws at once if the name is not an Activity, before anything runs.
		Class<? extends android.app.Activity> cls = Class.forName("com.weldelia.kiddosinvillage." + screen).asSubclass(android.app.Activity.class);
		View root = start(cls).getWindow().getDecorView();
		// seconds × 10 polls of 100 ms each; e.g. the default 5 gives 50 polls.
		for (int s = 0; s < Integer.parseInt(System.getProperty("seconds", "5")) * 10; s++) {
			idle(100);
			for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null;)
				System.out.println("started activity: " + i);
			for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null;)
				System.out.println("started service: " + i);
		}
		// The decor view must have been laid out; a zero width or height makes createBitmap throw.
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen written to target/" + screen + ".png");
	}
}
