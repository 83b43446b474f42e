/*
 * Robolectric tests for the firebasemessaging service, which is built once per test and then fed
 * start intents: push sends a title and a body, and json builds an encoded body for the "JSON"
 * title. Results are read back from the notification manager shadow, the app's private files and
 * the activities the application starts. DateTime is instrumented, so idle moves the app's own
 * clock too, which the silent-push timing relies on.
 */
package com.weldelia.kiddosinvillage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

/**
 * The push-message service: pushes and tokens come in its start intent, as the FCM
 * stand-in delivers them. The app's clock (DateTime) follows the test's time here.
 */
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords.DateTime")
public class FirebaseMessagingTest extends AppTest {
	/**
	 * Milliseconds, for moving the clock in the silent-push tests.
	 */
	static final long HOUR = 3600_000L, DAY = 24 * HOUR;
	/** Every key that the service reads from a JSON push. */
	static final String[] KEYS = {"BigContentTitle", "SummaryText", "ID", "BigPicture", "AutoCancel", "Action1Title", "Action1Tag",
			"Action2Title", "Action2Tag", "Action3Title", "Action3Tag", "SetCustomLight", "CustomVibrate", "Ticker", "ContentInfo",
			"ContentText", "ContentTitle", "Priority", "LargeIcon", "Activity", "PushType", "ActivityParameter"};
	/**
	 * Created on the first start and then reused, so onCreate runs once and later intents reach
	 * the same instance; starts supplies rising start ids 1, 2, 3.
	 */
	firebasemessaging service;
	int starts;

	/** Starts the service with the extras (name, value, ...), as a delivered push does. */
	void start(String... extras) {
		Intent i = new Intent(app(), firebasemessaging.class);
		// Extras come in name/value pairs: start("fcm.token", "tok") puts one extra.
		for (int k = 0; k < extras.length; k += 2)
			i.putExtra(extras[k], extras[k + 1]);
		if (service == null)
			service = Robolectric.buildService(firebasemessaging.class, i).create().get();
		service.onStartCommand(i, 0, ++starts);
	}

	void push(String title, String body) {
		start("fcm.data.title", title, "fcm.data.body", body);
	}

	/** A JSON push's body: every key (blank unless given), ID 7 and Priority 1 unless given. */
	static String json(String... values) throws Exception {
		// Every key starts blank so the service finds all it reads; ID and Priority default to "7"
		// and "1", and later pairs override them. json("ContentTitle", "First") thus gives ID 7,
		// Priority 1, ContentTitle First and blanks elsewhere.
		JSONObject o = new JSONObject();
		for (String k : KEYS)
			o.put(k, "");
		o.put("ID", "7").put("Priority", "1");
		for (int k = 0; k < values.length; k += 2)
			o.put(values[k], values[k + 1]);
		// The JSON text is UTF-8 encoded and then Base64 encoded, the form the service decodes
		// from a "JSON" push body.
		return Base64.getEncoder().encodeToString(o.toString().getBytes(StandardCharsets.UTF_8));
	}

	static Notification posted(int id) {
		// Null when nothing has been posted under that id.
		return shadowOf(app().getSystemService(NotificationManager.class)).getNotification(id);
	}

	/** The notification once it is posted (a download may come first). */
	static Notification await(int id) throws InterruptedException {
		// Polls up to 1000 times at 10 ms, about 10 s of real time: the real sleeps let the
		// picture download progress, and idle(0) runs whatever it posts back to the main looper.
		for (int i = 0; i < 1000 && posted(id) == null; i++) {
			Thread.sleep(10);
			idle(0);
		}
		return posted(id);
	}

	static File internal(String name) {
		return new File(app().getFilesDir(), name);
	}

	static String read(String name) throws Exception {
		return new String(Files.readAllBytes(internal(name).toPath()), StandardCharsets.UTF_8);
	}

	static Intent target(PendingIntent p) {
		return shadowOf(p).getSavedIntent();
	}

	static String text(Notification n, String key) {
		return String.valueOf(n.extras.getCharSequence(key));
	}

	@Test
	public void aPushArrivesWithTheStartThenTheServiceLeavesForegroundAndStoresTheToken() throws Exception {
		// The token arrives first and its file is then deleted; a plain push is posted at once
		// under id 1 while the service is in the foreground, and only on the next looper pass does
		// the service leave the foreground and write the kept token back to the file.
		start("fcm.token", "tok-1");
		idle(0);
		internal("fcm_token.dat").delete();
		push("Hello", "World");
		assertEquals("Hello", text(posted(1), Notification.EXTRA_TITLE));
		assertFalse(shadowOf(service).isForegroundStopped());
		assertNotNull(shadowOf(service).getLastForegroundNotification());
		assertFalse(internal("fcm_token.dat").exists());
		idle(0);
		assertTrue(shadowOf(service).isForegroundStopped());
		assertEquals("tok-1", read("fcm_token.dat"));
	}

	@Test
	public void aNewTokenRewritesTheTokenFile() throws Exception {
		// A longer token first checks that the file is truncated: writing "tok-2" in place over
		// "a-longer-first-token" would read "tok-2ger-first-token".
		start("fcm.token", "a-longer-first-token");
		assertEquals("a-longer-first-token", read("fcm_token.dat"));
		start("fcm.token", "tok-2");
		assertEquals("tok-2", read("fcm_token.dat"));
	}

	@Test
	public void aJsonPushIsStoredAndPostedWithItsDownloadedBigPictureAndButtons() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 64 by 32 PNG is served from a local server on a free port (port 0), and the handler
		// records the request's User-Agent.
		Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		String[] agent = new String[1];
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/pic.png", ex -> {
			agent[0] = ex.getRequestHeaders().getFirst("User-Agent");
			ex.sendResponseHeaders(200, png.size());
			ex.getResponseBody().write(png.toByteArray());
			ex.close();
		});
		server.start();
		try {
			// The non-ASCII letter in the title checks the UTF-8 round trip; Action2 has a title
			// but a blank tag and is left out, so only Play and Shop become buttons.
			push("JSON", json("ID", "7", "ContentTitle", "Früh news", "ContentText", "Come and play", "SummaryText", "sum",
					"BigContentTitle", "Big", "Ticker", "tick", "Activity", "setting", "ActivityParameter", "p1", "PushType", "promo",
					"BigPicture", "http://127.0.0.1:" + server.getAddress().getPort() + "/pic.png", "Action1Title", "Play",
					"Action1Tag", "t1", "Action2Title", "Skipped", "Action3Title", "Shop", "Action3Tag", "t3"));
			Notification n = await(7);
			// The picture request carries a User-Agent containing the text checked here.
			assertTrue(agent[0].contains("Firefox/27.0"));
			assertEquals("Früh news", text(n, Notification.EXTRA_TITLE));
			assertEquals("Come and play", text(n, Notification.EXTRA_TEXT));
			assertEquals("tick", text(n, Notification.EXTRA_SUB_TEXT));
			assertEquals("DEFAULT", n.getChannelId());
			assertEquals("Kiddos in Village", app().getSystemService(NotificationManager.class).getNotificationChannel("DEFAULT").getName());
			// A downloaded picture gives the big-picture style; the small icon is a bitmap and a
			// large icon is set.
			assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
			assertEquals(64, ((Bitmap) n.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
			assertEquals(Icon.TYPE_BITMAP, n.getSmallIcon().getType());
			assertNotNull(n.getLargeIcon());
			assertEquals(2, n.actions.length);
			assertEquals("Shop", n.actions[1].title);
			Intent button = target(n.actions[1].actionIntent);
			// Buttons open notificationlauncher with their own tag; the content intent opens the
			// activity named by "Activity", with ActivityParameter as its tag.
			assertEquals(notificationlauncher.class.getName(), button.getComponent().getClassName());
			assertEquals("t3", button.getStringExtra("tag"));
			assertEquals(setting.class.getName(), target(n.contentIntent).getComponent().getClassName());
			assertEquals("p1", target(n.contentIntent).getStringExtra("tag"));
			// The service also stores the push as an object at position 0 of this file in the
			// files directory, with Priority read as the number 1.
			RandomAccessFile raf = new RandomAccessFile();
			raf.Initialize(app().getFilesDir().getPath(), "noticication.dat", true);
			firebasemessaging._notificationbigpicturestructure s = (firebasemessaging._notificationbigpicturestructure) raf.ReadObject(0);
			raf.Close();
			assertEquals("Früh news", s.ContentTitle);
			assertEquals("setting", s.sActivity);
			assertEquals("promo", s.PushType);
			assertEquals("t1", s.Action1Tag);
			assertEquals(1, s.Priority);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void aBigTitleGivesBigTextAndAPushWithTheSameIdReplacesTheNotification() throws Exception {
		// Both pushes use the default ID 7, so the second replaces the first; a big title without
		// a picture gives the big-text style.
		push("JSON", json("ContentTitle", "First"));
		push("JSON", json("ContentTitle", "Second", "SummaryText", "sum", "BigContentTitle", "All the news"));
		idle(0);
		assertEquals(1, shadowOf(app().getSystemService(NotificationManager.class)).size());
		Notification n = posted(7);
		assertEquals("Second", text(n, Notification.EXTRA_TITLE));
		assertEquals(Notification.BigTextStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
		assertEquals("All the news", text(n, Notification.EXTRA_BIG_TEXT));
	}

	@Test
	public void aPictureThatFailsToDownloadLeavesNoStyleAndABadBodyIsDropped() throws Exception {
		// A server with no handlers answers the picture request with an error; the notification is
		// still posted, without any style.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.start();
		try {
			push("JSON", json("ContentTitle", "No picture", "BigContentTitle", "Big",
					"BigPicture", "http://127.0.0.1:" + server.getAddress().getPort() + "/missing.png"));
			Notification n = await(7);
			assertEquals("No picture", text(n, Notification.EXTRA_TITLE));
			assertNull(n.extras.getString(Notification.EXTRA_TEMPLATE));
		} finally {
			server.stop(0);
		}
		// A body that is not Base64 and a Priority that is not a number post nothing, yet the
		// service still leaves the foreground.
		push("JSON", "%%% not base64");
		push("JSON", json("ID", "8", "Priority", "high"));
		idle(0);
		assertNull(posted(8));
		assertTrue(shadowOf(service).isForegroundStopped());
	}

	@Test
	public void aSilentPushOpensItsUriOncePerSixHoursAfterTheFirstWeek() throws Exception {
		String uri = "https://example.com/abc?x=1", other = "https://example.com/news?id=1";
		// The first silent push only writes FirstRun.dat. Clock trace: at 6 d 23 h nothing opens;
		// at 7 d 1 h the URI opens with ACTION_VIEW; exactly 6 h later it is still held back while
		// a different URI opens at once; 2 h after that the first URI opens again, so the wait is
		// kept per URI and must exceed six hours.
		push("SILENT", uri);
		assertTrue(internal("FirstRun.dat").exists());
		idle(6 * DAY + 23 * HOUR);
		push("SILENT", uri);
		assertNull(shadowOf(app()).getNextStartedActivity());
		idle(2 * HOUR);
		push("SILENT", uri);
		Intent view = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(uri, view.getDataString());
		idle(6 * HOUR);
		push("SILENT", uri);
		assertNull(shadowOf(app()).getNextStartedActivity());
		push("SILENT", other);
		assertEquals(other, shadowOf(app()).getNextStartedActivity().getDataString());
		idle(2 * HOUR);
		push("SILENT", uri);
		assertEquals(uri, shadowOf(app()).getNextStartedActivity().getDataString());
	}

	@Test
	public void aRegisteredUserGetsNoSilentPush() throws Exception {
		start("fcm.token", "tok");
		// With the remove-ads flag in the purchases preferences, silent pushes never open
		// anything, even after eight days, and FirstRun.dat is never written.
		app().getSharedPreferences("purchases", Context.MODE_PRIVATE).edit().putBoolean(main._skeyremoveads, true).commit();
		push("SILENT", "https://example.com/abc?x=1");
		idle(8 * DAY);
		push("SILENT", "https://example.com/abc?x=1");
		assertNull(shadowOf(app()).getNextStartedActivity());
		assertFalse(internal("FirstRun.dat").exists());
	}

	@Test
	public void anyOtherPushPostsAPlainNotificationThatOpensMain() throws Exception {
		// Any other push is posted under id 1 with auto-cancel and the app icon, and tapping it
		// starts main.
		push("Hello", "World");
		Notification n = posted(1);
		assertEquals("World", text(n, Notification.EXTRA_TEXT));
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals(R.drawable.icon, n.getSmallIcon().getResId());
		n.contentIntent.send();
		assertEquals("main", nextStarted());
	}
}
