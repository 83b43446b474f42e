package anywheresoftware.b4a.objects;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Replacement of the B4A runtime's base of the view wrappers: the events of one View, its place
 * and size in pixels in its BALayout parent (read from the layout params, so valid before any
 * layout pass), animated moves and fades, visibility, background and tag.
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	private static final WeakHashMap<View, Animator> layoutAnims = new WeakHashMap<View, Animator>();
	private static final WeakHashMap<View, Animator> fadeAnims = new WeakHashMap<View, Animator>();
	/** The visibility a running fade ends with. */
	private static final WeakHashMap<View, Boolean> fadeTargets = new WeakHashMap<View, Boolean>();

	/** Wraps a new view and raises `<event>_click` (sender = the view, while it is enabled) when that sub exists. */
	protected void init(final BA ba, T view, String eventName) {
		setObject(view);
		final String event = eventName.toLowerCase(BA.cul);
		if (event.length() > 0 && ba.subExists(event + "_click")) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (v.isEnabled())
						ba.raiseEvent(v, event + "_click");
				}
			});
		}
	}

	/** Raises `<event>_touch(action, x, y)`; a Boolean result says whether the touch is consumed, any other result consumes it. */
	static void hookTouch(final BA ba, View view, String event) {
		final String sub = event + "_touch";
		view.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {
				Object r = ba.raiseEvent(v, sub, e.getActionMasked(), e.getX(), e.getY());
				return !(r instanceof Boolean) || (Boolean) r;
			}
		});
	}

	/** The view's place and size as given to AddView or SetLayout (a copy from the view when it has other params). */
	private BALayout.LayoutParams params() {
		View v = getObject();
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) p;
		return new BALayout.LayoutParams(v.getLeft(), v.getTop(), p == null || p.width < 0 ? v.getWidth() : p.width,
				p == null || p.height < 0 ? v.getHeight() : p.height);
	}

	private static void stop(WeakHashMap<View, Animator> anims, View v) {
		Animator a = anims.remove(v);
		if (a != null)
			a.cancel();
	}

	public int getLeft() {
		return params().left;
	}

	public void setLeft(int left) {
		BALayout.LayoutParams p = params();
		p.left = left;
		getObject().setLayoutParams(p);
	}

	public int getTop() {
		return params().top;
	}

	public void setTop(int top) {
		BALayout.LayoutParams p = params();
		p.top = top;
		getObject().setLayoutParams(p);
	}

	public int getWidth() {
		return params().width;
	}

	public int getHeight() {
		return params().height;
	}

	public void SetLayout(int left, int top, int width, int height) {
		stop(layoutAnims, getObject());
		BALayout.LayoutParams p = params();
		p.left = left;
		p.top = top;
		p.width = width;
		p.height = height;
		getObject().setLayoutParams(p);
	}

	/** Moves and resizes the view over `duration` ms (at once when 0), from where it is now. */
	public void SetLayoutAnimated(int duration, final int left, final int top, final int width, final int height) {
		if (duration <= 0) {
			SetLayout(left, top, width, height);
			return;
		}
		final View v = getObject();
		stop(layoutAnims, v);
		final BALayout.LayoutParams p = params();
		final int l0 = p.left, t0 = p.top, w0 = p.width, h0 = p.height;
		ValueAnimator a = ValueAnimator.ofFloat(0, 1);
		a.setDuration(duration);
		a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator an) {
				float f = an.getAnimatedFraction();
				p.left = l0 + Math.round((left - l0) * f);
				p.top = t0 + Math.round((top - t0) * f);
				p.width = w0 + Math.round((width - w0) * f);
				p.height = h0 + Math.round((height - h0) * f);
				v.setLayoutParams(p);
			}
		});
		a.addListener(new AnimatorListenerAdapter() {
			public void onAnimationEnd(Animator an) {
				if (layoutAnims.get(v) == an)
					layoutAnims.remove(v);
			}
		});
		layoutAnims.put(v, a);
		a.start();
	}

	public boolean getVisible() {
		Boolean target = fadeTargets.get(getObject());
		return target != null ? target : getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		View v = getObject();
		stop(fadeAnims, v);
		fadeTargets.remove(v);
		v.setAlpha(1);
		v.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Fades the view in or out over `duration` ms; it ends shown or hidden, and getVisible tells that end at once. */
	public void SetVisibleAnimated(int duration, final boolean visible) {
		if (duration <= 0) {
			setVisible(visible);
			return;
		}
		final View v = getObject();
		stop(fadeAnims, v);
		float from = v.getVisibility() == View.VISIBLE ? v.getAlpha() : 0;
		v.setAlpha(from);
		v.setVisibility(View.VISIBLE);
		ValueAnimator a = ValueAnimator.ofFloat(from, visible ? 1 : 0);
		a.setDuration(duration);
		a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator an) {
				v.setAlpha((Float) an.getAnimatedValue());
			}
		});
		a.addListener(new AnimatorListenerAdapter() {
			public void onAnimationEnd(Animator an) {
				if (fadeAnims.get(v) != an)
					return;
				fadeAnims.remove(v);
				fadeTargets.remove(v);
				if (!visible) {
					v.setVisibility(View.GONE);
					v.setAlpha(1);
				}
			}
		});
		fadeAnims.put(v, a);
		fadeTargets.put(v, visible);
		a.start();
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}

	/** A stretched bitmap as the background. */
	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	/** The background colour; a rounded background (ColorDrawable.Initialize2) keeps its corners and border. */
	public void setColor(int color) {
		Drawable d = getObject().getBackground();
		if (d instanceof GradientDrawable)
			((GradientDrawable) d.mutate()).setColor(color);
		else
			getObject().setBackgroundColor(color);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void RemoveView() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup)
			((ViewGroup) v.getParent()).removeView(v);
	}
}
