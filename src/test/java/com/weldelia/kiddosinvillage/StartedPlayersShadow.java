/*
 * A Robolectric shadow of MediaPlayer that adds each player to a static list when it starts.
 * playing can then match a playing player by its asset data source.
 */
package com.weldelia.kiddosinvillage;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The host's part: remembers each media player that starts, so a test can hear one the app no longer holds. */
@Implements(MediaPlayer.class)
public class StartedPlayersShadow extends ShadowMediaPlayer {
	/**
	 * Never cleared here; tests clear it themselves, as PrelakeTest does.
	 */
	static final List<StartedPlayersShadow> started = new ArrayList<>();
	@RealObject
	private MediaPlayer real;

	@Implementation
	@Override
	protected void start() {
		super.start();
		started.add(this);
	}

	/** Whether a player of that asset is playing. */
	static boolean playing(String asset) throws Exception {
		// The asset's path under "AssetsDir", as a data source, is compared with each started
		// player's source. A player that has since stopped fails isPlaying.
		DataSource ds = DataSource.toDataSource(anywheresoftware.b4a.objects.streams.File.pathOf("AssetsDir", asset));
		for (StartedPlayersShadow p : started)
			if (p.real.isPlaying() && ds.equals(p.getDataSource()))
				return true;
		return false;
	}
}
