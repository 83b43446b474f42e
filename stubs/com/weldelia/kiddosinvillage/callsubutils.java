package com.weldelia.kiddosinvillage;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** Replacement of the library class module callsubutils: calls a module's sub after a delay. */
public class callsubutils {
	private BA ba;

	public String _initialize(BA _ba) {
		ba = _ba;
		return "";
	}

	/**
	 * After `_delayms` ms, calls sub `_sub` of `_component` (a module class or name) with `_args` as its
	 * one parameter, through that module's process BA as CallSubDelayed2 does (later, if it is paused).
	 */
	public String _callsubdelayedplus2(final Object _component, final String _sub, int _delayms, final Object[] _args) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					Common.CallSubDelayed2(ba, _component, _sub, _args);
				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				}
			}
		}, Math.max(0, _delayms));
		return "";
	}
}
