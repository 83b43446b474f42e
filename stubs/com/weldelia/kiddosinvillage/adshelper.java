package com.weldelia.kiddosinvillage;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

/**
 * Plain stand-in for the app's ads helper class module (consent, app-open ad, rewarded video): no
 * ad service is reached. Consent answers NOT_REQUIRED, and no ad is available unless a test sets
 * the static switches below. The consent status is kept in the app's storage, as the consent
 * library keeps it, so it starts UNKNOWN only until it is first answered. Nothing here touches
 * purchase state.
 */
public class adshelper {
	/** The consent status that a consent request ends with. */
	public static String consentStatusAfterRequest = "NOT_REQUIRED";
	/** Whether a consent form can be shown. */
	public static boolean consentFormAvailable = false;
	/** Whether an app-open ad loads. */
	public static boolean openAdAvailable = false;
	/** Whether a rewarded video loads. */
	public static boolean rewardedVideoAvailable = false;
	/** App-open ads shown so far. */
	public static int openAdsShown = 0;
	static final String NO_AD = "No ad: the ads services are plain stand-ins";

	private BA ba;
	private boolean openAdLoaded;
	private BA rewardBA;
	private String rewardEvent;
	private boolean rewardLoaded;

	public String _initialize(BA ba) throws Exception {
		this.ba = ba;
		return "";
	}

	public String _getconsentstatus() throws Exception {
		return consent().getString("status", "UNKNOWN");
	}

	private SharedPreferences consent() {
		return ba.context.getSharedPreferences("consent", Context.MODE_PRIVATE);
	}

	/** Returns the sender of the `complete(success)` event raised later on the initializing module. */
	public Object _requestconsentinformation(boolean option) throws Exception {
		Object sender = new Object();
		consent().edit().putString("status", consentStatusAfterRequest).apply();
		ba.raiseEventFromUI(sender, "complete", true);
		return sender;
	}

	public boolean _getconsentformavailable() throws Exception {
		return consentFormAvailable;
	}

	/** Returns the sender of the `complete(success)` event; the form counts as answered. */
	public Object _showconsentform() throws Exception {
		Object sender = new Object();
		consent().edit().putString("status", "OBTAINED").apply();
		ba.raiseEventFromUI(sender, "complete", true);
		return sender;
	}

	/** Raises `<event>_receivead` or `<event>_failedtoreceivead(message)` on the module later. */
	public String _fetchopenad(String adUnitId, Object module, String eventName) throws Exception {
		BA target = moduleBA(module);
		String ev = eventName.toLowerCase(BA.cul);
		openAdLoaded = openAdAvailable;
		if (openAdLoaded)
			target.raiseEventFromUI(this, ev + "_receivead");
		else
			target.raiseEventFromUI(this, ev + "_failedtoreceivead", NO_AD);
		return "";
	}

	/** Shows (counts) the loaded app-open ad, which is then used up. */
	public String _showopenadifavailable(int mode) throws Exception {
		if (openAdLoaded) {
			openAdLoaded = false;
			openAdsShown++;
		}
		return "";
	}

	/** Raises `<event>_receivead` or `<event>_failedtoreceivead(message)` on the module later. */
	public String _fetchrewardedvideoad(String adUnitId, Object module, String eventName) throws Exception {
		rewardBA = moduleBA(module);
		rewardEvent = eventName.toLowerCase(BA.cul);
		rewardLoaded = rewardedVideoAvailable;
		if (rewardLoaded)
			rewardBA.raiseEventFromUI(this, rewardEvent + "_receivead");
		else
			rewardBA.raiseEventFromUI(this, rewardEvent + "_failedtoreceivead", NO_AD);
		return "";
	}

	public boolean _isavailablerewardedvideoad() throws Exception {
		return rewardLoaded;
	}

	/** The video counts as watched to the end: raises `<event>_rewarded(item)` later. */
	public String _showrewardedvideoad() throws Exception {
		if (!rewardLoaded)
			return "";
		rewardLoaded = false;
		rewardBA.raiseEventFromUI(this, rewardEvent + "_rewarded", "reward");
		return "";
	}

	/** The process BA of a module given by its class. */
	private static BA moduleBA(Object module) throws Exception {
		return (BA) ((Class<?>) module).getField("processBA").get(null);
	}
}
