package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/** Replacement of the B4A runtime's MediaPlayerWrapper: one sound or music file played with android.media.MediaPlayer. */
public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	private boolean prepared;

	/** A new player (an earlier one of this wrapper is left as it is, playing or not). */
	public void Initialize() {
		setObject(new MediaPlayer());
		prepared = false;
	}

	/** Like Initialize, and the end of playback raises `<event>_complete`. */
	public void Initialize2(final BA ba, String eventName) {
		Initialize();
		final String event = eventName.toLowerCase(BA.cul) + "_complete";
		getObject().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				ba.raiseEvent(mp, event);
			}
		});
	}

	/** Loads a file of the folder (an asset through its copy, see File.pathOf) and prepares it to play. */
	public void Load(String dir, String fileName) throws IOException {
		MediaPlayer mp = getObject();
		mp.reset();
		prepared = false;
		mp.setDataSource(File.pathOf(dir, fileName));
		mp.prepare();
		prepared = true;
	}

	/** Starts or resumes playing; after Stop the file is prepared again first. */
	public void Play() throws IOException {
		if (!prepared) {
			getObject().prepare();
			prepared = true;
		}
		getObject().start();
	}

	public void Pause() {
		if (getObject().isPlaying())
			getObject().pause();
	}

	public void Stop() {
		if (prepared)
			getObject().stop();
		prepared = false;
	}

	public boolean IsPlaying() {
		return getObject().isPlaying();
	}

	public void SetVolume(float left, float right) {
		getObject().setVolume(left, right);
	}

	public void setLooping(boolean value) {
		getObject().setLooping(value);
	}

	/** Like MediaPlayer.release(), a second call does nothing. */
	public void Release() {
		if (getObject() == null)
			return;
		getObject().release();
		setObject(null);
	}
}
