/*
 * Runs a local HTTP server whose bodies, hit counts and User-Agent headers the tests set and read.
 * It restarts main in a fresh process pointed at that server, then drives the app's two download
 * services and its poster views. Some tests serve an ad list and check what gets stored and
 * downloaded. Others go offline and seed a stored ad with its files, so that only showing, tapping
 * and dismissing the poster is exercised. Waits on real download threads go through until;
 * everything else uses fixed idles.
 */
package com.weldelia.kiddosinvillage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

/** Poster ads: the ad list and its files fetched by the app's services, and the poster shown, tapped and dismissed. */
public class PosterAdsTest extends AppTest {
	HttpServer server;
	String base;
	/**
	 * Holds the body for each request path; a path not listed here is answered with 404. These
	 * maps are written on the server's thread and read by the test, hence the concurrent maps.
	 */
	final Map<String, byte[]> served = new ConcurrentHashMap<String, byte[]>();
	/**
	 * Counts requests per path, 404s included, so a test can prove a URL was fetched once, twice
	 * or never.
	 */
	final Map<String, Integer> hits = new ConcurrentHashMap<String, Integer>();
	final Map<String, String> agents = new ConcurrentHashMap<String, String>();
	ActivityController<main> c;

	@Before
	public void serve() throws Exception {
		// Port 0 lets the system choose a free port; base reads it back once the server has
		// started.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			String path = ex.getRequestURI().getPath();
			hits.merge(path, 1, Integer::sum);
			agents.put(path, ex.getRequestHeaders().getFirst("User-Agent"));
			byte[] body = served.get(path);
			// A length of -1 sends the 404 with no body at all.
			ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null)
				ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServing() {
		server.stop(0);
	}

	/** A new process, then the launcher starts main, which is pointed at the test's server. */
	main launch() throws Exception {
		// The previous main is paused, stopped and destroyed before the new process starts, so two
		// mains never run side by side.
		if (c != null)
			c.pause().stop().destroy();
		freshProcess();
		c = Robolectric.buildActivity(main.class).setup();
		idle(100);
		// Set after setup and a 100 ms idle, ahead of the splash's end, which is when the ad-list
		// test finds the list service started.
		main._sposterbannerurl = base + "/ads.txt";
		return c.get();
	}

	/** Lets time pass until the condition holds (downloads run on real threads). */
	static void until(BooleanSupplier condition) throws Exception {
		// Runs at most 1000 rounds of a 5 ms sleep plus idle(10); the final assert turns a timeout
		// into a failure.
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
			Thread.sleep(5);
			idle(10);
		}
		assertTrue(condition.getAsBoolean());
	}

	/** Builds the service that the app started last, as the host would. */
	static Service startedService(Class<? extends Service> cls) {
		// Takes the next started-service intent off the queue, so two calls see two starts in
		// order. startCommand passes flags 0 and start id 1.
		Intent i = shadowOf(app()).getNextStartedService();
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return Robolectric.buildService(cls, i).create().startCommand(0, 1).get();
	}

	static File file(String name) {
		return new File(app().getFilesDir(), name);
	}

	static byte[] png() throws Exception {
		// A real PNG asset, so the poster can be decoded into a bitmap.
		try (InputStream in = app().getAssets().open("chars/kid_0/0.png")) {
			return in.readAllBytes();
		}
	}

	static void offline() {
		// With no active network, the ad list is not fetched, as the last assert of the audience
		// test shows.
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** Stored ad data, as the app keeps it, with the poster image (and voice) on disk. */
	void seed(int position, int type, long expiresIn, int delayHours, String link, boolean voice) throws Exception {
		// Writes one record at position 0 of ad-data.txt that expires expiresIn ms from now; a
		// negative value means it has already expired. It also puts poster.png and hello.mp3 on
		// disk, the last parts of the Download URLs, so nothing needs fetching. hello.mp3 is
		// written even when voice is false, so only DownloadVoice marks a voice ad.
		main._posterdata d = new main._posterdata();
		d.Initialize();
		d.Name = "Promo";
		d.Action = "Add";
		d.Position = position;
		d.adType = type;
		d.Delay = delayHours;
		d.ExpireDate = System.currentTimeMillis() + expiresIn;
		d.Link = link;
		d.Download = base + "/img/poster.png";
		d.DownloadVoice = voice ? base + "/snd/hello.mp3" : "";
		RandomAccessFile raf = new RandomAccessFile();
		raf.Initialize(app().getFilesDir().getPath(), "ad-data.txt", false);
		raf.WriteObject(d, false, 0);
		raf.Close();
		Files.write(file("poster.png").toPath(), png());
		Files.write(file("hello.mp3").toPath(), new byte[] {1, 2, 3});
	}

	static FirebaseAnalyticsWrapper.Event lastEvent() {
		// The newest analytics event; this throws when none was logged.
		return starter._analytics.events.get(starter._analytics.events.size() - 1);
	}

	static void touch(View v, int action) {
		// A touch at (10, 10) in view coordinates, sent to the view directly instead of through
		// the window.
		MotionEvent e = MotionEvent.obtain(0, 0, action, 10, 10, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	static String entry(String name, String action, int type, int position, String image, String voice) {
		// One ad-list entry as JSON with a fixed ExpireDate, Delay 6 and a link ending in the
		// name, which the stored-data asserts read back.
		return "{\"Name\":\"" + name + "\",\"ExpireDate\":4102444800000,\"Link\":\"https://ads.example/" + name + "\",\"Action\":\"" + action
				+ "\",\"Type\":" + type + ",\"Delay\":6,\"Position\":" + position + ",\"Pause\":0,\"Download\":\"" + image + "\",\"DownloadVoice\":\"" + voice + "\"}";
	}

	/**
	 * Old asks for its files to be removed, A is new and served, and B is new but its image is
	 * already on disk. The stored record ends up as B, the last Add entry. Old's files are
	 * deleted, A's are downloaded, and b.png is never requested.
	 */
	@Test
	public void afterTheSplashTheAdListIsFetchedStoredAndItsMissingFilesDownloaded() throws Exception {
		served.put("/ads.txt", ("[" + entry("Old", "Remove", 0, 1, base + "/img/old.png", base + "/snd/old.mp3") + ","
				+ entry("A", "Add", 0, 1, base + "/img/a.png", base + "/snd/a.mp3") + ","
				+ entry("B", "Add", 1, 2, base + "/img/b.png", "") + "]").getBytes(StandardCharsets.UTF_8));
		served.put("/img/a.png", png());
		served.put("/snd/a.mp3", "voice".getBytes(StandardCharsets.UTF_8));
		for (String f : new String[] {"old.png", "old.mp3", "b.png"})
			Files.write(file(f).toPath(), new byte[] {1});
		launch();
		idle(3100);
		Service lister = startedService(adverdatadownloader.class);
		assertTrue(shadowOf(lister).getLastForegroundNotificationId() != 0 && shadowOf(lister).isForegroundStopped());
		// The list service has gone into and back out of the foreground. Its follow-up start of
		// the file downloader shows that the list was processed.
		until(() -> shadowOf(app()).peekNextStartedService() != null);
		assertTrue(agents.get("/ads.txt").startsWith("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:20.0)"));
		main._posterdata stored = main._getaddata();
		assertEquals("B", stored.Name);
		assertEquals(2, stored.Position);
		assertEquals(1, stored.adType);
		assertEquals(6, stored.Delay);
		assertEquals(4102444800000L, stored.ExpireDate);
		assertEquals("https://ads.example/B", stored.Link);
		assertFalse(file("old.png").exists() || file("old.mp3").exists());

		startedService(addownloader.class);
		until(() -> file("a.mp3").exists() && file("a.png").exists());
		assertArrayEquals(png(), Files.readAllBytes(file("a.png").toPath()));
		assertEquals("voice", new String(Files.readAllBytes(file("a.mp3").toPath()), StandardCharsets.UTF_8));
		assertNull(hits.get("/img/b.png"));
	}

	@Test
	public void theFileDownloaderFetchesAUrlOnceAndReleasesAFailedOne() throws Exception {
		offline();
		launch();
		served.put("/f/one", "1".getBytes(StandardCharsets.UTF_8));
		anywheresoftware.b4a.objects.collections.Map files = Common.createMap(new Object[] {"one.png", base + "/f/one", "two.png", base + "/f/one", "bad.png", base + "/f/missing"});
		// Queued for the download service, which only runs once startedService builds it.
		Common.CallSubDelayed2(main.processBA, addownloader.getObject(), "Download", files);
		startedService(addownloader.class);
		until(() -> hits.containsKey("/f/missing") && addownloader._ongoingtasks.getSize() == 0);
		assertEquals("1", new String(Files.readAllBytes(file("one.png").toPath()), StandardCharsets.UTF_8));
		assertFalse(file("two.png").exists() || file("bad.png").exists());
		assertEquals(1, (int) hits.get("/f/one"));
		assertEquals(0, app().getCacheDir().list((d, n) -> n.startsWith("httpjob")).length);

		Common.CallSubDelayed2(main.processBA, addownloader.getObject(), "Download", Common.createMap(new Object[] {"bad.png", base + "/f/missing"}));
		until(() -> hits.get("/f/missing") == 2 && addownloader._ongoingtasks.getSize() == 0);
	}

	@Test
	public void aFullScreenPosterSlidesUpAndATouchOpensItsLinkOnceItHasSlidOut() throws Exception {
		offline();
		seed(1, 0, 86400000L, 0, "https://ads.example/promo", false);
		main m = launch();
		long before = System.currentTimeMillis();
		idle(3000);
		View poster = m._pnlposterbanner.getObject();
		ViewGroup root = (ViewGroup) poster.getParent();
		assertSame(m._pnlsplash.getObject().getParent(), root);
		assertEquals(root.getChildCount() - 1, root.indexOfChild(poster));
		assertTrue(poster.getBackground() instanceof BitmapDrawable);
		assertEquals(root.getHeight(), m._pnlposterbanner.getTop());
		assertEquals("Advertisment_Show", lastEvent().name);
		assertEquals("1", lastEvent().params.Get("Position"));
		assertEquals("Promo", lastEvent().params.Get("Name"));
		long shown = Long.parseLong(new String(Files.readAllBytes(file("last_ad.txt").toPath()), StandardCharsets.UTF_8));
		assertTrue(shown >= before && shown <= System.currentTimeMillis());
		idle(1100);
		assertEquals(0, m._pnlposterbanner.getTop());
		assertEquals(root.getHeight(), m._pnlposterbanner.getHeight());

		touch(poster, MotionEvent.ACTION_DOWN);
		touch(poster, MotionEvent.ACTION_UP);
		assertEquals("Advertisment", lastEvent().name);
		assertEquals("Promo", lastEvent().params.Get("Click"));
		idle(500);
		assertNull(nextStarted());
		idle(600);
		Intent link = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://ads.example/promo", link.getDataString());
		assertEquals(0, m._pnlposterbanner.getWidth());
	}

	@Test
	public void aTopBannerSlidesDownWithItsVoiceAndBackSlidesItOutOpeningNothing() throws Exception {
		offline();
		seed(2, 1, 86400000L, 0, "https://ads.example/promo", true);
		main m = launch();
		idle(4100);
		int height = ((View) m._pnlposterbanner.getObject().getParent()).getHeight();
		assertEquals((int) (height * 0.02f), m._pnlposterbanner.getTop());
		assertEquals((int) (height * 0.25f), m._pnlposterbanner.getHeight());
		assertTrue(m._mediaposterbanner.IsPlaying());
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(50);
		assertFalse(m._mediaposterbanner.IsPlaying());
		idle(1100);
		assertEquals(0, m._pnlposterbanner.getWidth());
		assertNull(nextStarted());
		assertFalse(m.isFinishing());
	}

	@Test
	public void aVoicePosterOnlyPlaysItsVoice() throws Exception {
		offline();
		seed(3, 0, 86400000L, 0, "", true);
		main m = launch();
		idle(3000);
		assertTrue(m._mediaposterbanner.IsPlaying());
		assertNull(m._pnlposterbanner.getObject().getParent());
		assertEquals("3", lastEvent().params.Get("Position"));
	}

	@Test
	public void thePosterKeepsToItsAudienceDelayExpiryAndWebLinks() throws Exception {
		offline();
		seed(1, 2, 86400000L, 0, "", false);
		launch();
		assertFalse("for registered players only", idleThenShown());
		app().getSharedPreferences("purchases", Context.MODE_PRIVATE).edit().putBoolean(main._skeyremoveads, true).commit();
		launch();
		assertTrue("registered", idleThenShown());

		seed(1, 2, 86400000L, 2, "", false);
		launch();
		assertFalse("shown less than 2 hours ago", idleThenShown());

		seed(1, 0, -1000L, 0, "", false);
		launch();
		assertFalse("expired", idleThenShown());
		assertFalse(file("poster.png").exists());

		seed(1, 0, 86400000L, 0, "market://details?id=other", false);
		main m = launch();
		assertTrue(idleThenShown());
		idle(1100);
		touch(m._pnlposterbanner.getObject(), MotionEvent.ACTION_UP);
		idle(1100);
		assertNull("not a web link", nextStarted());
		assertNull("offline: no ad list", shadowOf(app()).getNextStartedService());
	}

	/** Lets the splash end; true when a poster was shown. */
	boolean idleThenShown() {
		// The same 3 s as the splash idle in the other tests; a poster counts as shown when its
		// panel wrapper holds a view.
		idle(3000);
		return c.get()._pnlposterbanner.IsInitialized();
	}
}
