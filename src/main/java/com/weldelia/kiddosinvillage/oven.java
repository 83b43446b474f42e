/*
 * Runs one scene of the app as an Android activity: the child drags a bowl into a docking area by
 * an open oven door, then taps the door or the bowl to close the oven, after which the score is
 * saved and the clock activity starts. The lifecycle methods set up a BA runtime and wait until
 * the layout has a measured size. Then they raise named events such as globals, activity_create
 * and activity_resume, which the runtime dispatches to the static underscore subs further down.
 * Those subs reach the views only through the static mostCurrent, so they need a live, non-paused
 * instance. A process-wide timer replays a head animation every three seconds until the door
 * closes. The three sound players are loaded on create and resume and released on pause and when
 * leaving the scene.
 */
package com.weldelia.kiddosinvillage;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One instance is both the Android activity and the host the B4A runtime talks to. The static
 * fields keep their values across recreations of the activity within the same process.
 */
public class oven extends Activity implements B4AActivity{
	/**
	 * Instance that currently receives events. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set.
	 */
	public static oven mostCurrent;
	/**
	 * Stays false from each onCreate until WaitForLayout has run afterFirstLayout once for that
	 * instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process. It is passed to the create event
	 * as the firstTime flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built only when the first onCreate finds it null. Later recreations
	 * reuse it along with the subs it has loaded.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime tied to the layout. It stays null until afterFirstLayout, and onResume
     * relies on that.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. It stays null when no item is added, and
     * onCreateOptionsMenu then shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance, so only one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * runtime paused.
     */
    public static boolean dontPause;
    /**
     * Process global created in _process_globals. Once _activity_create initializes and enables
     * it, it raises tmAnim_tick every 3000 ms.
     */
    public static Timer _tmanim = null;
/**
 * Background bitmap kept for the whole process. It is loaded only when not yet initialized, so a
 * recreated activity reuses the decoded image.
 */
public static CanvasWrapper.BitmapWrapper _bmbg = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These view, animation, sound and ad wrappers start as null. _globals replaces them with fresh
 * objects on every activity creation, and _activity_create then initializes them.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsec = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbowl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgchild = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public com.weldelia.kiddosinvillage.clsfloatingwindow _clsbowl = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rctbowl = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _btmbowl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdooropen = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdoorclose = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animresize = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncheck = null;
public flm.b4a.animationplus.AnimationDrawable _animatedmove = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _intsoundpickup = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _intsoundovenclose = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _intsoundmom = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
/**
 * Module references used to reach other modules' members, such as the mute flag and background
 * music in main, score and ad helpers in cpublic, ad tokens in starter and the clock activity.
 */
public b4a.example.dateutils _dateutils = null;
public com.weldelia.kiddosinvillage.main _main = null;
public com.weldelia.kiddosinvillage.section_icecream _section_icecream = null;
public com.weldelia.kiddosinvillage.cpublic _cpublic = null;
public com.weldelia.kiddosinvillage.starter _starter = null;
public com.weldelia.kiddosinvillage.chocolate _chocolate = null;
public com.weldelia.kiddosinvillage.kissmom _kissmom = null;
public com.weldelia.kiddosinvillage.battery _battery = null;
public com.weldelia.kiddosinvillage.clock _clock = null;
public com.weldelia.kiddosinvillage.egggame _egggame = null;
public com.weldelia.kiddosinvillage.premusic _premusic = null;
public com.weldelia.kiddosinvillage.toydesign _toydesign = null;
public com.weldelia.kiddosinvillage.cakedesign _cakedesign = null;
public com.weldelia.kiddosinvillage.factor _factor = null;
public com.weldelia.kiddosinvillage.fishing _fishing = null;
public com.weldelia.kiddosinvillage.flour _flour = null;
public com.weldelia.kiddosinvillage.froggame _froggame = null;
public com.weldelia.kiddosinvillage.fruitpackagingtype _fruitpackagingtype = null;
public com.weldelia.kiddosinvillage.milk _milk = null;
public com.weldelia.kiddosinvillage.aboutus _aboutus = null;
public com.weldelia.kiddosinvillage.actionlauncher _actionlauncher = null;
public com.weldelia.kiddosinvillage.addownloader _addownloader = null;
public com.weldelia.kiddosinvillage.adverdatadownloader _adverdatadownloader = null;
public com.weldelia.kiddosinvillage.catchgame _catchgame = null;
public com.weldelia.kiddosinvillage.compass _compass = null;
public com.weldelia.kiddosinvillage.evenodd _evenodd = null;
public com.weldelia.kiddosinvillage.feedanimals _feedanimals = null;
public com.weldelia.kiddosinvillage.findword _findword = null;
public com.weldelia.kiddosinvillage.firebasemessaging _firebasemessaging = null;
public com.weldelia.kiddosinvillage.footprint _footprint = null;
public com.weldelia.kiddosinvillage.fruitpackaging _fruitpackaging = null;
public com.weldelia.kiddosinvillage.fruitpackagingcolor _fruitpackagingcolor = null;
public com.weldelia.kiddosinvillage.grandpatarzan _grandpatarzan = null;
public com.weldelia.kiddosinvillage.highfive _highfive = null;
public com.weldelia.kiddosinvillage.kids _kids = null;
public com.weldelia.kiddosinvillage.kitchen_1 _kitchen_1 = null;
public com.weldelia.kiddosinvillage.mix _mix = null;
public com.weldelia.kiddosinvillage.msgboard _msgboard = null;
public com.weldelia.kiddosinvillage.nextgame _nextgame = null;
public com.weldelia.kiddosinvillage.notificationlauncher _notificationlauncher = null;
public com.weldelia.kiddosinvillage.playinstru_daf _playinstru_daf = null;
public com.weldelia.kiddosinvillage.playinstru_wind _playinstru_wind = null;
public com.weldelia.kiddosinvillage.playinstrument _playinstrument = null;
public com.weldelia.kiddosinvillage.playinstrument1 _playinstrument1 = null;
public com.weldelia.kiddosinvillage.preicecream _preicecream = null;
public com.weldelia.kiddosinvillage.prekitchen _prekitchen = null;
public com.weldelia.kiddosinvillage.prelake _prelake = null;
public com.weldelia.kiddosinvillage.preshop _preshop = null;
public com.weldelia.kiddosinvillage.price _price = null;
public com.weldelia.kiddosinvillage.pushserviceimagedownloader _pushserviceimagedownloader = null;
public com.weldelia.kiddosinvillage.readycake _readycake = null;
public com.weldelia.kiddosinvillage.robot _robot = null;
public com.weldelia.kiddosinvillage.section_farm _section_farm = null;
public com.weldelia.kiddosinvillage.section_house _section_house = null;
public com.weldelia.kiddosinvillage.section_lake _section_lake = null;
public com.weldelia.kiddosinvillage.section_music _section_music = null;
public com.weldelia.kiddosinvillage.section_shop _section_shop = null;
public com.weldelia.kiddosinvillage.setting _setting = null;
public com.weldelia.kiddosinvillage.shake _shake = null;
public com.weldelia.kiddosinvillage.shovelgame _shovelgame = null;
public com.weldelia.kiddosinvillage.versioncheckdatadownloader _versioncheckdatadownloader = null;
public com.weldelia.kiddosinvillage.winsection_lake _winsection_lake = null;
public com.weldelia.kiddosinvillage.httputils2service _httputils2service = null;

/**
 * Looks up the main module by the app package name and invokes its initializeProcessGlobals
 * through reflection. Any failure, such as a missing class or method, is rethrown unchecked and
 * aborts the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Returns the class object. It is passed as the last argument to the floating bowl's initializer
 * and lets other modules refer to this activity.
 */
public static Class<?> getObject() {
		return oven.class;
	}
	/**
	 * Cached answer to whether an activity_keypress sub exists. Null means it has not been
	 * checked; the first key press looks it up once, and later presses reuse the answer.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before any other step so that WaitForLayout and afterFirstLayout accept this
        // instance as current.
        mostCurrent = this;
        // Only the first creation in the process builds the runtime, loads the subs of this class
        // and sets the device scale. For example, a display density of 2.0 makes one dip equal two
        // pixels for every later size.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.oven");;
    		processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// Runs on recreation: an older instance that paused without finishing is finished here
			// unless it is this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (oven).");
				p.finish();
			}
		}		
        // Keeps the runtime in the paused state until afterFirstLayout clears the flag just before
        // raising activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        //requesting fullscreen
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);		
        // Drops the weak link to the previous instance's BA, so nothing reaches it before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		// The layout is installed after the window feature request above, because Android rejects
		// requestFeature once content has been set.
		layout = new BALayout(this);
		setContentView(layout);
		// Reset on each create, because the static flag may still be true from an earlier
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, layout polling starts after 5 ms. When it returns
        // false, the only route to WaitForLayout is the wl object passed into the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Guards against a second run after layout has already been handled for this create.
			if (afterFirstLayout)
				return;
			// If the activity paused before it was measured, polling stops here without scheduling
			// another attempt.
			if (mostCurrent == null)
				return;
			// layout not measured yet, try again shortly
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout parameters to the measured size, for example 1280 by 720. The
			// percentage-based positions used later then rest on stable dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime, then runs globals, activity_create and activity_resume in
	 * that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current between the post and this run; in that case
        // nothing is built.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.oven");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts numbering of view ids for the views that activity_create adds.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only in shell mode. The runtime gets SHELL on the first create, then a CREATE event
        // that carries both BAs, and then the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinvillage.oven", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then globals must run before activity_create, because
        // _activity_create uses wrappers that _globals allocates. Without them the first wrapper
        // access would hit null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (oven) Create, isFirst = " + isFirst + " **");
        // Dispatched to _activity_create with isFirst as its argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished or replaced this activity, so mostCurrent is checked
		// again before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (oven) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with any items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection failures are printed and otherwise ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely, and the item list below is
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Passes 1, the value of MenuItem.SHOW_AS_ACTION_IF_ROOM, for items flagged to
                    // appear in the action bar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Lowercases the event name with the runtime culture. A click then raises
			// "<name>_click" with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick; every other item falls
    // through to the platform.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any event sub runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and the keypress sub runs from a
			// posted message. Other keys run the sub directly and are consumed only if it says so.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
                HandleKeyDelayed hk = new HandleKeyDelayed();
				if (hk.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries a key code so the keypress event can run either later from the handler or directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. False for Back finishes the activity, and
			// false for any other key returns false. For example, a sub returning False for a
			// volume key lets super.onKeyDown change the volume.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result consumes the release; false falls through to the platform
			// handler.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return this newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has built the wrapper raises nothing.
        if (_activity == null)
            return;
        // A stale instance that is no longer current does not raise pause events.
        if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (oven) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (oven) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the runtime is marked paused and mostCurrent is cleared. Static
        // subs must not run on this instance after that point.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is pausing but not finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Destroying the activity drops the reference, so a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // This instance becomes current again for the static subs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here. It runs after this callback
        	// returns, and only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event if the activity paused again or another instance became current
			// before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (oven) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime gets the full result, while the hook receives only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Dispatched to _globals, which creates fresh wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one event per permission, pairing each name with whether its result is 0, which is
    // PERMISSION_GRANTED. For example, two requested permissions with only the first granted give
    // (first, true) and then (second, false).
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

/**
 * Builds the whole scene in code. Positions and sizes are percentages of the activity: on a screen
 * 1280 pixels wide, PerXToCurrent(61.5) gives 787 pixels.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _k = 0;
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
// Device width and height from these values bound the sample size of every bitmap decoded below.
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// A sound that fails to load is recorded as the last exception, and creation continues without it.
try {
mostCurrent._intsoundpickup.Initialize();
mostCurrent._intsoundpickup.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/pickup.mp3");
mostCurrent._intsoundovenclose.Initialize();
mostCurrent._intsoundovenclose.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/oven_door_close.mp3");
mostCurrent._intsoundmom.Initialize();
mostCurrent._intsoundmom.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/mother/20.mp3");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
// Decoded only once per process, because the bitmap field is static.
if (mostCurrent._bmbg.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._bmbg.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"oven/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height);};
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
// Full-screen root panel; every scene view below is added inside it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imgchild.Initialize(mostCurrent.activityBA,"imgChild");
mostCurrent._imgchild.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
// The child image is decoded at up to half the screen width and the full height.
mostCurrent._imgchild.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"animation/11.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgchild.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (61.5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (69.4),mostCurrent.activityBA));
mostCurrent._pnlsec.Initialize(mostCurrent.activityBA,"");
// The table panel reaches the bottom-right corner exactly: 52.8 + 47.2 = 100 percent across and
// 62.2 + 37.8 = 100 percent down.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlsec.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (62.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37.8),mostCurrent.activityBA));
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmbg.getObject()));
mostCurrent._pnlsec.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"oven/miz.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
// Initialized with the pnlBowl event prefix but not added to any parent here; _after_dock adds it.
mostCurrent._pnlbowl.Initialize(mostCurrent.activityBA,"pnlBowl");
// The docking rectangle takes left, top, right and bottom. Right is 23.8 + 12.6 = 36.4 percent and
// bottom is 64.3 + 16.7 = 81 percent of the screen.
mostCurrent._rctbowl.Initialize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64.3),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.6),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64.3),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.7),mostCurrent.activityBA)));
// The bowl window lives in the root panel and starts at 63.8 percent across, well right of the
// docking area that ends at 36.4 percent. The listener names set below match subs in this class,
// such as After_Dock and _after_dock.
mostCurrent._clsbowl._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (63.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (41.4),mostCurrent.activityBA),getObject());
mostCurrent._clsbowl._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clsbowl._stillvisible = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._clsbowl._touchslop = (int) (0);
mostCurrent._clsbowl._adddockingarea(mostCurrent._rctbowl);
mostCurrent._clsbowl._setonsticklistener("After_Stick");
mostCurrent._clsbowl._setonenterdockarealistener("Entering_Dock");
mostCurrent._clsbowl._setondocklistener("After_Dock");
mostCurrent._clsbowl._setonundocklistener("After_Undock");
// The bowl image is decoded at a quarter of the screen size in each direction.
mostCurrent._btmbowl.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"oven/bowl.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._clsbowl._setbackground((android.graphics.drawable.Drawable)(mostCurrent._btmbowl.getObject()));
mostCurrent._imgdooropen.Initialize(mostCurrent.activityBA,"imgDoorOpen");
// The door images cover 18 to 45.4 percent across and 63.9 to 88.2 percent down, which contains
// the docking rectangle.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgdooropen.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (63.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.3),mostCurrent.activityBA));
mostCurrent._imgdooropen.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"oven/open.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._imgdooropen.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
// This view uses the same event prefix as the open door, so a click on the closed door also runs
// _imgdooropen_click, which then does nothing.
mostCurrent._imgdoorclose.Initialize(mostCurrent.activityBA,"imgDoorOpen");
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgdoorclose.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (63.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.3),mostCurrent.activityBA));
mostCurrent._imgdoorclose.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"oven/close.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._imgdoorclose.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
// The closed door starts hidden. Its visibility later serves as the finished flag that both clicks
// and _activity_resume check.
mostCurrent._imgdoorclose.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Initialized again on each create with a 3000 ms interval, so the head animation plays every
// three seconds.
_tmanim.Initialize(processBA,"tmAnim",(long) (3000));
_tmanim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btncheck.Initialize(mostCurrent.activityBA,"btnCheck");
// Five frames, flash_0 to flash_4, are shown forward at 100 ms each and then backward at 70 ms
// each. One cycle lasts 5 × 100 + 5 × 70 = 850 ms, with frames 4 and 0 each shown twice in a row
// at the turn.
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _frames = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[5];
for (int i0 = 0; i0 < _frames.length; i0++) _frames[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._animatedmove.Initialize();
{
final int step9 = 1;
final int limit9 = (int) (_frames.length-1);
_k = (int) (0) ;
// The step is fixed at +1 here, so k runs 0 to 4. The condition covers either sign of step.
for (;(step9 > 0 && _k <= limit9) || (step9 < 0 && _k >= limit9) ;_k = ((int)(0 + _k + step9))  ) {
_frames[_k].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"flash/flash_"+BA.NumberToString(_k)+".webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2));
mostCurrent._animatedmove.AddFrame((_frames[_k].getObject()),(int) (100));
 }
};
// play the same frames again backwards, a bit faster
{
final int step14 = -1;
final int limit14 = (int) (0);
_k = (int) (_frames.length-1) ;
for (;(step14 > 0 && _k <= limit14) || (step14 < 0 && _k >= limit14) ;_k = ((int)(0 + _k + step14))  ) {
mostCurrent._animatedmove.AddFrame((_frames[_k].getObject()),(int) (70));
 }
};
mostCurrent._btncheck.setBackground((android.graphics.drawable.Drawable)(mostCurrent._animatedmove.getObject()));
try {
// The mother's voice plays once on create unless main has muting on. A player that failed to load
// only records an exception here.
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._intsoundmom.Play();};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
// Banner and interstitial setup run last, after the scene is built.
_showbottomads();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops the head animation only if the timer was set up and is running.
if (_tmanim.IsInitialized() && _tmanim.getEnabled()) { 
_tmanim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
};
try {
// All three players are released, so _activity_resume must load them again before they can play.
mostCurrent._intsoundovenclose.Release();
mostCurrent._intsoundpickup.Release();
mostCurrent._intsoundmom.Release();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
try {
// Background music owned by main is paused only when sound is not muted and it is playing.
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._main._mediabg.IsPlaying()) { 
mostCurrent._main._mediabg.Pause();};
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Reloads the shared background if it is not initialized.
if (mostCurrent._bmbg.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._bmbg.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"oven/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height);
};
// The head animation that activity_pause stopped starts again, unless the door is already closed.
if (mostCurrent._imgdoorclose.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_tmanim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
};
try {
mostCurrent._intsoundpickup.Initialize();
mostCurrent._intsoundpickup.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/pickup.mp3");
mostCurrent._intsoundovenclose.Initialize();
mostCurrent._intsoundovenclose.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/oven_door_close.mp3");
// The mother's voice is reloaded only when it is not playing, so a clip still playing is left
// alone.
if (mostCurrent._intsoundmom.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._intsoundmom.Initialize();
mostCurrent._intsoundmom.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/mother/20.mp3");
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
try {
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
// Background music restarts only when sound is not muted, the screen is on and the music is not
// already playing.
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)) { 
if (mostCurrent._main._mediabg.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._mediabg.Play();};
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
/**
 * Raised by the bowl window when the bowl docks: plays the pickup sound and starts a hint on the
 * door.
 */
public static String  _after_dock(com.weldelia.kiddosinvillage.clsfloatingwindow _t,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _area) throws Exception{
try {
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._intsoundpickup.Play();};
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
 };
// The clickable bowl panel appears only after docking, so pnlBowl_click can fire only from then
// on. A bowl docked again finds it there from the first time.
mostCurrent._pnlbowl.RemoveView();
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlbowl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (66.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.6),mostCurrent.activityBA));
// The door grows to 105 percent and back over 800 ms each way, repeating without end until a close
// click stops it.
mostCurrent._animresize.InitializeScale(mostCurrent.activityBA,"animResize",(float) (1),(float) (1),(float) (1.05),(float) (1.05));
mostCurrent._animresize.Start((android.view.View)(mostCurrent._imgdooropen.getObject()));
mostCurrent._animresize.setDuration(800);
mostCurrent._animresize.setRepeatMode(mostCurrent._animresize.REPEAT_REVERSE);
mostCurrent._animresize.setRepeatCount(mostCurrent._animresize.INFINITE);
return "";
}
/**
 * When the bowl is not docked, moves it to 66.8 percent across and 66.5 percent down, passing True
 * to _move.
 */
public static String  _after_move(com.weldelia.kiddosinvillage.clsfloatingwindow _t) throws Exception{
if (_t._isdocked()==anywheresoftware.b4a.keywords.Common.False) { 
_t._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (66.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Empty handler: the After_Stick listener lands here and does nothing.
 */
public static String  _after_stick(com.weldelia.kiddosinvillage.clsfloatingwindow _t,int _dockingarea) throws Exception{
return "";
}
/**
 * Empty handler: undocking triggers no action.
 */
public static String  _after_undock(com.weldelia.kiddosinvillage.clsfloatingwindow _t) throws Exception{
return "";
}
/**
 * Decodes nine frames named 00 to 08 from the child_1 head folder on every call. Each call builds
 * a new one-shot animation with frames of 100 ms, except frame 4 at 200 ms: 8 × 100 + 200 = 1000
 * ms, shorter than the 3000 ms timer period.
 */
public static String  _animheadright() throws Exception{
int _k = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _frames = null;
flm.b4a.animationplus.AnimationDrawable _anim = null;
_frames = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[9];
for (int i0 = 0; i0 < _frames.length; i0++) _frames[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_anim = new flm.b4a.animationplus.AnimationDrawable();
_anim.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_frames.length-1);
_k = (int) (0) ;
for (;(step4 > 0 && _k <= limit4) || (step4 < 0 && _k >= limit4) ;_k = ((int)(0 + _k + step4))  ) {
_frames[_k].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"animation/child_"+BA.NumberToString(1)+"/animheadright/0"+BA.NumberToString(_k)+".webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2));
// the middle frame is held twice as long
if (_k==4) { 
_anim.AddFrame((_frames[_k].getObject()),(int) (200));
 }else {
_anim.AddFrame((_frames[_k].getObject()),(int) (100));
 };
 }
};
// Being one-shot, the animation stops on its last frame. The next tick replaces the whole
// drawable.
_anim.setOneShot(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgchild.setBackground((android.graphics.drawable.Drawable)(_anim.getObject()));
_anim.Start();
return "";
}
/**
 * Empty click handler for the check button.
 */
public static String  _btncheck_click() throws Exception{
return "";
}
/**
 * Empty handler: entering the dock area triggers nothing before the dock event.
 */
public static String  _entering_dock(com.weldelia.kiddosinvillage.clsfloatingwindow _t,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _area) throws Exception{
return "";
}
/**
 * Runs on every activity creation through initializeGlobals. It gives the new instance fresh
 * wrappers, so none of the previous instance's views or players are reused.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlsec = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbowl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgchild = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._clsbowl = new com.weldelia.kiddosinvillage.clsfloatingwindow();
mostCurrent._rctbowl = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._btmbowl = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._imgdooropen = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgdoorclose = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._animresize = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._btncheck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._animatedmove = new flm.b4a.animationplus.AnimationDrawable();
mostCurrent._intsoundpickup = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._intsoundovenclose = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._intsoundmom = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * Starts the resumable flow. It returns when the flow reaches its Sleep, and the runtime resumes
 * it 1000 ms later.
 */
public static void  _imgdooropen_click() throws Exception{
ResumableSub_imgDoorOpen_click rsub = new ResumableSub_imgDoorOpen_click(null);
rsub.resume(processBA, null);
}
// Closes the oven door when the bowl is docked, waits a second, saves the score and moves on to the clock.
public static class ResumableSub_imgDoorOpen_click extends BA.ResumableSub {
/**
 * Created with a null parent. Every member read through parent is static, so Java resolves it
 * through the class and never dereferences null.
 */
public ResumableSub_imgDoorOpen_click(com.weldelia.kiddosinvillage.oven parent) {
this.parent = parent;
}
com.weldelia.kiddosinvillage.oven parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each state is one step of the flow. A nonzero catchState names the state that an exception
    // jumps to; zero means the exception propagates to the caller.
    while (true) {
     try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// The state defaults to 20, the end of the flow. It advances only when the bowl is docked and the
// door is still open.
this.state = 20;
// A click does nothing unless the bowl is docked and the door is still open: the state stays 20,
// which ends the sub.
if (parent.mostCurrent._clsbowl._isdocked() && parent.mostCurrent._imgdoorclose.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
// Opens a guarded block around the close sound. Any failure jumps to 12, which rejoins at 13, so
// the door still closes.
this.state = 13;
this.catchState = 12;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 12;
if (true) break;

case 7:
this.state = 10;
if (parent.mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.mostCurrent._intsoundovenclose.Play();
 if (true) break;

case 10:
this.state = 13;
;
 if (true) break;

case 12:
this.state = 13;
this.catchState = 0;
 if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
;
// The door swaps to closed, the pulse and head timer stop, and the now-visible closed door blocks
// any further click or restart on resume.
parent.mostCurrent._imgdooropen.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._imgdoorclose.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._imgdoorclose.BringToFront();
parent.mostCurrent._animresize.Stop((android.view.View)(parent.mostCurrent._imgdooropen.getObject()));
parent._tmanim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Sleep saves this object with the runtime and returns. Execution continues at state 21 after one
// second.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 21;
return;
case 21:
this.state = 14;
;
// Records a score of 1 under the oven key.
parent.mostCurrent._cpublic._savescore(mostCurrent.activityBA,(int) (1),"oven");
if (true) break;

case 14:
this.state = 19;
this.catchState = 18;
this.state = 16;
if (true) break;

case 16:
this.state = 19;
this.catchState = 18;
// Releases all players inside a guarded block. A failure jumps to 18 and still reaches the exit at
// 19.
parent.mostCurrent._intsoundovenclose.Release();
parent.mostCurrent._intsoundpickup.Release();
parent.mostCurrent._intsoundmom.Release();
 if (true) break;

case 18:
this.state = 19;
this.catchState = 0;
 if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
;
// The activity finishes before the clock activity starts. Its later pause event releases the
// players again inside a try block.
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(parent.mostCurrent._clock.getObject()));
 if (true) break;

case 20:
this.state = -1;
;
if (true) break;

            }
        }
     catch (Exception e) {
        // With no active catch state the exception propagates. Otherwise it is stored as the last
        // exception and the loop continues at the catch state.
        if (this.catchState == 0)
            throw e;
        this.state = this.catchState;
        processBA.setLastException(e);
     }
    }
}
}
/**
 * Creates the interstitial with the starter's ad token and starts loading it. Any failure is
 * recorded and logged, and the scene goes on.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("766322438",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
// Loads a new interstitial after one closes, so the next show call can find one ready.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
public static void  _pnlbowl_click() throws Exception{
ResumableSub_pnlBowl_click rsub = new ResumableSub_pnlBowl_click(null);
rsub.resume(processBA, null);
}
// Same flow as the door click: close the oven, wait a second, save the score and go to the clock.
public static class ResumableSub_pnlBowl_click extends BA.ResumableSub {
/**
 * Also built with a null parent; as in the door flow, only static members are read through it.
 */
public ResumableSub_pnlBowl_click(com.weldelia.kiddosinvillage.oven parent) {
this.parent = parent;
}
com.weldelia.kiddosinvillage.oven parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
     try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// Without a docked bowl and an open door the flow jumps straight to its end.
this.state = 20;
// Acts only while the bowl is docked and the door is still open.
if (parent.mostCurrent._clsbowl._isdocked() && parent.mostCurrent._imgdoorclose.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 13;
this.catchState = 12;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 12;
if (true) break;

case 7:
this.state = 10;
if (parent.mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.mostCurrent._intsoundovenclose.Play();
 if (true) break;

case 10:
this.state = 13;
;
 if (true) break;

case 12:
this.state = 13;
this.catchState = 0;
 if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
;
parent.mostCurrent._imgdooropen.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._imgdoorclose.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._imgdoorclose.BringToFront();
parent.mostCurrent._animresize.Stop((android.view.View)(parent.mostCurrent._imgdooropen.getObject()));
parent._tmanim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Waits one second before saving the score, as the door flow does.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 21;
return;
case 21:
this.state = 14;
;
parent.mostCurrent._cpublic._savescore(mostCurrent.activityBA,(int) (1),"oven");
if (true) break;

case 14:
this.state = 19;
this.catchState = 18;
this.state = 16;
if (true) break;

case 16:
this.state = 19;
this.catchState = 18;
parent.mostCurrent._intsoundovenclose.Release();
parent.mostCurrent._intsoundpickup.Release();
parent.mostCurrent._intsoundmom.Release();
 if (true) break;

case 18:
this.state = 19;
this.catchState = 0;
 if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
;
// The scene ends here, and control passes to the clock activity.
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(parent.mostCurrent._clock.getObject()));
 if (true) break;

case 20:
this.state = -1;
;
if (true) break;

            }
        }
     catch (Exception e) {
        // Uncaught failures outside a guarded block reach the caller, and guarded ones resume at
        // their catch state.
        if (this.catchState == 0)
            throw e;
        this.state = this.catchState;
        processBA.setLastException(e);
     }
    }
}
}
/**
 * Runs once per process, through main's process-globals step, before any create uses the timer or
 * the background bitmap.
 */
public static String  _process_globals() throws Exception{
_tmanim = new anywheresoftware.b4a.objects.Timer();
_bmbg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Places a smart banner across the full width at the bottom. For example, a 720-pixel screen with
 * a 50-pixel ad height puts its top at 670.
 */
public static String  _showadmobbannerad(String _bannerpos) throws Exception{
int _aheight = 0;
anywheresoftware.b4a.admobwrapper.AdViewWrapper _admobbannerad = null;
try {
_aheight = 0;
_aheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_admobbannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_admobbannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(_admobbannerad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_aheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_aheight);
_admobbannerad.LoadAd();
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("766256908",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the interstitial only when ad removal is not registered and the ad is initialized and
 * loaded.
 */
public static String  _showadmobfullscreenbanner() throws Exception{
try {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._interstitialadmob.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._interstitialadmob.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("766387976",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ads appear only when the remove-ads key is not registered and internet is available. The banner
 * is added first, and then the interstitial starts loading.
 */
public static String  _showbottomads() throws Exception{
try {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad("center");
_initadmobfullscreenbanner();
 };
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("766191370",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Each timer tick replays the head animation on the child image.
 */
public static String  _tmanim_tick() throws Exception{
_animheadright();
return "";
}
}
