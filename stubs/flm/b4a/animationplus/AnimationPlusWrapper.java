package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.AnimationWrapper;

/**
 * Replacement of the AnimationPlus library's AnimationPlusWrapper: a view animation (translate, scale,
 * rotate) with repeat, fill-after and interpolator, raising `<event>_animationend` when it ends. Every
 * Initialize makes a new Android animation, so one started before keeps running. Duration and repeat
 * set after Start still apply, since the view runs this same animation object.
 */
public class AnimationPlusWrapper extends AnimationWrapper {
	public static final int REPEAT_REVERSE = Animation.REVERSE;
	public static final int INFINITE = Animation.INFINITE;

	/** Scales from (fromX, fromY) to (toX, toY) around the view's top-left corner. */
	public void InitializeScale(BA ba, String eventName, float fromX, float fromY, float toX, float toY) {
		init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY));
	}

	/** Scales from (fromX, fromY) to (toX, toY) around the view's centre. */
	public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
		init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
	}

	/** Rotates from fromDegrees to toDegrees around the view's centre. */
	public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
		init(ba, eventName, new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
	}

	/** -1 (INFINITE) repeats for ever. */
	public void setRepeatCount(int count) {
		getObject().setRepeatCount(count);
	}

	/** 1 restarts, 2 (REPEAT_REVERSE) plays back and forth. */
	public void setRepeatMode(int mode) {
		getObject().setRepeatMode(mode);
	}

	/** Keeps the view drawn as at the end of the animation. */
	public void setPersistAfter(boolean persist) {
		getObject().setFillAfter(persist);
	}

	/** Type 0: constant speed (the param is not used); the callers use no other type. */
	public void SetInterpolatorWithParam(int type, float param) {
		// Unlike the AnimationPlus library, which offers several other interpolators, this stub
		// throws on every type except 0.
		if (type != 0)
			throw new IllegalArgumentException("interpolator type not supported: " + type);
		getObject().setInterpolator(new LinearInterpolator());
	}

	/** Ends the animation on the view (its end event is raised if it was running). */
	public void Stop(View view) {
		view.clearAnimation();
	}
}
