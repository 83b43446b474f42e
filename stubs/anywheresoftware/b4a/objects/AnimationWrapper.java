package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Replacement of B4A's Animation library (AnimationWrapper): a view animation that raises `<event>_animationend` when it ends. */
public class AnimationWrapper extends AbsObjectWrapper<Animation> {

	/** Moves the view from (fromDX, fromDY) to (toDX, toDY) pixels off its place. */
	public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		init(ba, eventName, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
	}

	/** Holds the animation and raises its end event, posted so that the sub runs outside the drawing pass. */
	protected void init(final BA ba, String eventName, final Animation a) {
		final String event = eventName.toLowerCase(BA.cul) + "_animationend";
		a.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				ba.raiseEventFromUI(a, event);
			}
		});
		setObject(a);
	}

	public void setDuration(long ms) {
		getObject().setDuration(ms);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}
}
