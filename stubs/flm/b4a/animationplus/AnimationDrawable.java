package flm.b4a.animationplus;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Replacement of the AnimationPlus library's AnimationDrawable: Android's frame-by-frame AnimationDrawable built from bitmaps, used as a view's background. */
public class AnimationDrawable extends AbsObjectWrapper<android.graphics.drawable.AnimationDrawable> {

	public void Initialize() {
		setObject(new android.graphics.drawable.AnimationDrawable());
	}

	/** Adds the bitmap as the next frame, shown for the given milliseconds. */
	public void AddFrame(Bitmap bitmap, int durationMs) {
		getObject().addFrame(new BitmapDrawable(BA.applicationContext.getResources(), bitmap), durationMs);
	}

	/** True plays the frames once and stops on the last one; false loops. */
	public void setOneShot(boolean oneShot) {
		getObject().setOneShot(oneShot);
	}

	public void Start() {
		getObject().start();
	}

	public void Stop() {
		getObject().stop();
	}
}
