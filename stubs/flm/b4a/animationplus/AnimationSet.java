package flm.b4a.animationplus;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Replacement of the AnimationPlus library's AnimationSet: Android's AnimationSet playing several
 * AnimationPlusWrapper animations together. Each inner animation keeps its own listener, so its own
 * `<event>_animationend` is still raised when it ends inside the set.
 */
public class AnimationSet extends AbsObjectWrapper<android.view.animation.AnimationSet> {

	public void Initialize(boolean shareInterpolator) {
		setObject(new android.view.animation.AnimationSet(shareInterpolator));
	}

	public void AddAnimation(AnimationPlusWrapper animation) {
		getObject().addAnimation(animation.getObject());
	}

	/** Sets the duration of every animation in the set. */
	public void setDuration(long ms) {
		getObject().setDuration(ms);
	}

	public void setPersistAfter(boolean persist) {
		getObject().setFillAfter(persist);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}

	public void Stop(View view) {
		view.clearAnimation();
	}
}
