package com.nineoldandroids_b4a.animation;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

/** Replacement of the NineOldAndroids library's ObjectAnimator; the callers only take its interpolator constants from it. */
public class ObjectAnimator {

	/** Constant speed. */
	public TimeInterpolator INTERPOLATOR_LINEAR() {
		return new LinearInterpolator();
	}
}
