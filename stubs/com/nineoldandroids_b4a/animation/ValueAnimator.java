package com.nineoldandroids_b4a.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Replacement of the NineOldAndroids library's ValueAnimator, on Android's own
 * android.animation.ValueAnimator: raises `<event>_update` on each frame, `<event>_end` and
 * `<event>_cancel`. While the module is paused its events are skipped.
 */
public class ValueAnimator extends AbsObjectWrapper<android.animation.ValueAnimator> {

	/** Animates a whole number from `from` to `to`. */
	public void InitializeInt(final BA ba, int from, int to, String eventName) {
		final android.animation.ValueAnimator a = android.animation.ValueAnimator.ofInt(from, to);
		final String event = eventName.toLowerCase(BA.cul);
		a.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(android.animation.ValueAnimator animation) {
				raise(ba, a, event + "_update");
			}
		});
		a.addListener(new AnimatorListenerAdapter() {
			public void onAnimationEnd(Animator animation) {
				raise(ba, a, event + "_end");
			}

			public void onAnimationCancel(Animator animation) {
				raise(ba, a, event + "_cancel");
			}
		});
		setObject(a);
	}

	private static void raise(BA ba, Object sender, String event) {
		if (!ba.isActivityPaused())
			ba.raiseEvent(sender, event);
	}

	public void setDuration(long ms) {
		getObject().setDuration(ms);
	}

	public void setInterpolator(TimeInterpolator interpolator) {
		getObject().setInterpolator(interpolator);
	}

	/** -1 repeats for ever. */
	public void setRepeatCount(int count) {
		getObject().setRepeatCount(count);
	}

	/** 1 restarts, 2 reverses. */
	public void setRepeatMode(int mode) {
		getObject().setRepeatMode(mode);
	}

	public void Start() {
		getObject().start();
	}

	/** The current value (an Integer for InitializeInt). */
	public Object getAnimatedValue() {
		return getObject().getAnimatedValue();
	}
}
