package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Plain stand-in for the mobile ads library: no ad is ever loaded from a network. The banner is an
 * empty View; a load answers `_failedtoreceivead` unless a test makes the kind of ad available.
 */
public class AdViewWrapper extends AbsObjectWrapper<View> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
	static final String NO_AD = "No ad: the ads library is a plain stand-in";
	private BA ba;
	private String eventName;

	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new View(ba.context));
	}

	/** Raises `<event>_failedtoreceivead(message)`: a banner never fills. */
	public void LoadAd() {
		ba.raiseEventFromUI(this, eventName + "_failedtoreceivead", NO_AD);
	}

	/** Full-screen ad: it loads only while `available` is true; shown, it closes at once. */
	public static class InterstitialAdWrapper {
		/** Set by a test to let loads succeed. */
		public static boolean available = false;
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
			ready = false;
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		/** Raises `<event>_receivead` when an ad is available, else `<event>_failedtoreceivead(message)`. */
		public void LoadAd(BA ba) {
			ready = available;
			if (ready)
				this.ba.raiseEventFromUI(this, eventName + "_receivead");
			else
				this.ba.raiseEventFromUI(this, eventName + "_failedtoreceivead", NO_AD);
		}

		public boolean getReady() {
			return ready;
		}

		/** Uses up the loaded ad and raises `<event>_adclosed`. */
		public void Show(BA ba) {
			if (!ready)
				return;
			ready = false;
			this.ba.raiseEventFromUI(this, eventName + "_adclosed");
		}
	}

	/** Start-up of the ads library and its request configuration. */
	public static class MobileAdsWrapper {
		/** The configuration last handed to SetConfiguration. */
		public static Object configuration;

		/** Returns the sender of the `mobileads_ready` event that it raises on `ba` later. */
		public Object Initialize(BA ba) {
			ba.raiseEventFromUI(this, "mobileads_ready");
			return this;
		}

		public Object CreateRequestConfigurationBuilder(List testDeviceIds) {
			RequestConfigurationBuilder b = new RequestConfigurationBuilder();
			for (int i = 0; i < testDeviceIds.getSize(); i++)
				b.testDeviceIds.add(String.valueOf(testDeviceIds.Get(i)));
			return b;
		}

		public void SetConfiguration(Object builder) {
			configuration = builder;
		}
	}

	/** The request configuration builder: it records what the app sets on it. */
	public static class RequestConfigurationBuilder {
		public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
		public final ArrayList<String> testDeviceIds = new ArrayList<String>();
		public int tagForChildDirectedTreatment = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;

		public RequestConfigurationBuilder setTagForChildDirectedTreatment(int tag) {
			tagForChildDirectedTreatment = tag;
			return this;
		}
	}
}
