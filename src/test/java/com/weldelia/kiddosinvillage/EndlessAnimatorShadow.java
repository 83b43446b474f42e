/*
 * A ValueAnimator shadow switched on per test class with @Config(shadows = ...): it inherits
 * everything from ShadowValueAnimator except setRepeatCount, which it hands back to the framework.
 */
package com.weldelia.kiddosinvillage;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.animation.ValueAnimator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowValueAnimator;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's part: Robolectric's own ValueAnimator shadow turns "repeat for ever" (-1) into a single
 * repeat; this one keeps Android's setRepeatCount, so an endless animator goes on as time passes.
 */
@Implements(ValueAnimator.class)
public class EndlessAnimatorShadow extends ShadowValueAnimator {
	@RealObject
	private ValueAnimator real;

	@Implementation
	@Override
	protected void setRepeatCount(int count) {
		// The @Direct reflector call reaches ValueAnimator's real method rather than this shadow,
		// so -1 is stored unchanged and the call does not recurse.
		reflector(Android.class, real).setRepeatCount(count);
	}

	@ForType(ValueAnimator.class)
	interface Android {
		@Direct
		void setRepeatCount(int count);
	}
}
