package anywheresoftware.b4a.audio;

import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

/** Replacement of the B4A library's SoundPoolWrapper: short sounds played with android.media.SoundPool. */
public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
	public void Initialize(int maxStreams) {
		setObject(new SoundPool.Builder().setMaxStreams(maxStreams)
				.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build());
	}

	/** Loads a sound file (an asset through its copy, see File.pathOf) and gives its id. */
	public int Load(String dir, String fileName) throws IOException {
		return getObject().load(File.pathOf(dir, fileName), 1);
	}

	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}

	public void Unload(int soundId) {
		getObject().unload(soundId);
	}

	public void Release() {
		getObject().release();
		setObject(null);
	}
}
