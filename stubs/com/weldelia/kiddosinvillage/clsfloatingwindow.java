package com.weldelia.kiddosinvillage;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper;

/**
 * Replacement of the library class module clsfloatingwindow: a panel in its parent that the finger
 * drags, with docking areas in the parent's coordinates. Its events go to the callback module's subs
 * by name, the window as sender and first argument: the move listener on every drag step,
 * Entering_Dock (area) and After_Undock (the window takes back its size) while dragging; on release over
 * an area it docks there, taking the area's place and size, and raises After_Stick (area index) and
 * After_Dock (area); every drag ends with After_Move.
 */
public class clsfloatingwindow {
	/** How many pixels of the window stay inside the parent while dragging; 0: no limit. */
	public int _stillvisible;
	/** How far the finger must move before a drag starts. */
	public int _touchslop;

	private BALayout panel;
	private Class<?> module;
	private Object tag;
	private final ArrayList<RectWrapper> areas = new ArrayList<RectWrapper>();
	private RectWrapper docked, over;
	private String onStick, onEnterDock, onDock, onUndock, onMove;
	private boolean dragging;
	private float downX, downY;
	private int startLeft, startTop, lastLeft, lastTop, width, height;
	private ValueAnimator moving;

	/** Adds the window's panel to `_parent` at the given place; `_callbackmodule` is the module class whose subs get the events. */
	public String _initialize(BA _ba, PanelWrapper _parent, int _left, int _top, int _width, int _height, Object _callbackmodule) {
		module = (Class<?>) _callbackmodule;
		width = _width;
		height = _height;
		panel = new BALayout(_ba.context);
		_parent.getObject().addView(panel, new BALayout.LayoutParams(_left, _top, _width, _height));
		panel.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {
				return touch(e);
			}
		});
		return "";
	}

	private boolean touch(MotionEvent e) {
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			stopMoving();
			downX = e.getRawX();
			downY = e.getRawY();
			startLeft = lp().left;
			startTop = lp().top;
			dragging = false;
			return true;
		case MotionEvent.ACTION_MOVE:
			float dx = e.getRawX() - downX, dy = e.getRawY() - downY;
			if (!dragging) {
				if (Math.abs(dx) <= _touchslop && Math.abs(dy) <= _touchslop)
					return true;
				dragging = true;
				over = areaUnder();
				panel.bringToFront();
			}
			View parent = (View) panel.getParent();
			place(clamp(startLeft + dx, lp().width, parent.getWidth()), clamp(startTop + dy, lp().height, parent.getHeight()));
			RectWrapper now = areaUnder();
			if (docked != null && now != docked) {
				docked = null;
				size(width, height);
				raise(onUndock);
			}
			if (now != null && now != over)
				raise(onEnterDock, now);
			over = now;
			raise(onMove);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!dragging)
				return true;
			dragging = false;
			RectWrapper area = areaUnder();
			if (area != null) {
				Rect r = area.getObject();
				place(r.left, r.top);
				size(r.width(), r.height());
				if (area != docked) {
					docked = area;
					raise(onStick, areas.indexOf(area));
					raise(onDock, area);
				}
			}
			raise("After_Move");
			return true;
		}
		return false;
	}

	private int clamp(float pos, int size, int parentSize) {
		if (_stillvisible <= 0 || parentSize <= 0)
			return (int) pos;
		return (int) Math.max(_stillvisible - size, Math.min(parentSize - _stillvisible, pos));
	}

	/** The first docking area that the window overlaps, or null. */
	private RectWrapper areaUnder() {
		BALayout.LayoutParams lp = lp();
		Rect me = new Rect(lp.left, lp.top, lp.left + lp.width, lp.top + lp.height);
		for (RectWrapper a : areas)
			if (Rect.intersects(me, a.getObject()))
				return a;
		return null;
	}

	private BALayout.LayoutParams lp() {
		return (BALayout.LayoutParams) panel.getLayoutParams();
	}

	private void size(int w, int h) {
		lp().width = w;
		lp().height = h;
		panel.requestLayout();
	}

	private void place(int left, int top) {
		BALayout.LayoutParams lp = lp();
		lp.left = lastLeft = left;
		lp.top = lastTop = top;
		panel.requestLayout();
	}

	/** Raises `sub` of the callback module with the window and `args`, through that module's process BA. */
	private void raise(String sub, Object... args) {
		if (sub == null)
			return;
		BA ba;
		try {
			ba = (BA) module.getField("processBA").get(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		Object[] all = new Object[args.length + 1];
		all[0] = this;
		System.arraycopy(args, 0, all, 1, args.length);
		ba.raiseEvent(this, sub, all);
	}

	private void stopMoving() {
		if (moving != null)
			moving.cancel();
		moving = null;
	}

	/**
	 * Puts the window at (x, y), sliding there when animated; the slide gives way, along x or y, as
	 * soon as something else moves the window that way.
	 */
	public String _move(final int _x, final int _y, boolean _animated) {
		stopMoving();
		if (!_animated) {
			place(_x, _y);
			return "";
		}
		final int fromX = lastLeft = lp().left, fromY = lastTop = lp().top;
		moving = ValueAnimator.ofFloat(0, 1);
		moving.setDuration(300);
		moving.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			boolean ownX = true, ownY = true;

			public void onAnimationUpdate(ValueAnimator a) {
				ownX &= lp().left == lastLeft;
				ownY &= lp().top == lastTop;
				float f = a.getAnimatedFraction();
				place(ownX ? Math.round(fromX + (_x - fromX) * f) : lp().left, ownY ? Math.round(fromY + (_y - fromY) * f) : lp().top);
				if (!ownX && !ownY)
					a.cancel();
			}
		});
		moving.start();
		return "";
	}

	/** Hides the window; a hidden window takes no touches. */
	public String _hide() {
		stopMoving();
		dragging = false;
		panel.setVisibility(View.GONE);
		return "";
	}

	public boolean _isdocked() {
		return docked != null;
	}

	/** Adds a docking area, a rectangle in the parent's coordinates. */
	public String _adddockingarea(RectWrapper _area) {
		areas.add(_area);
		return "";
	}

	/** Only False is supported (the callers' use): no title bar, the whole window is the handle. */
	public String _enabletitlebar(boolean _enabled) {
		if (_enabled)
			throw new UnsupportedOperationException("title bar");
		return "";
	}

	public String _setbackground(Drawable _background) {
		panel.setBackground(_background);
		return "";
	}

	public String _settag(Object _tag) {
		tag = _tag;
		return "";
	}

	public Object _gettag() {
		return tag;
	}

	/** The window's own panel. */
	public PanelWrapper _aspanel() {
		return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), panel);
	}

	public String _setonsticklistener(String _sub) {
		onStick = _sub;
		return "";
	}

	public String _setonenterdockarealistener(String _sub) {
		onEnterDock = _sub;
		return "";
	}

	public String _setondocklistener(String _sub) {
		onDock = _sub;
		return "";
	}

	public String _setonundocklistener(String _sub) {
		onUndock = _sub;
		return "";
	}

	public String _setonmovelistener(String _sub) {
		onMove = _sub;
		return "";
	}
}
