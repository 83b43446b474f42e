/*
 * Runs the music section of the app: a two-page swipeable pager of instrument pictures, where
 * tapping a picture wobbles it, plays a short spoken clip and then opens a player activity for
 * that instrument. Android lifecycle, menu, key and permission callbacks are forwarded to the B4A
 * runtime as named events such as activity_create, activity_resume, activity_pause and
 * activity_permissionresult, and the static underscore methods below handle them. Startup waits
 * for the first layout pass before it creates the activity-level BA, fills the globals and raises
 * create and then resume. The static mostCurrent holds the live instance, and every handler reads
 * its views and helpers through it. On create the UI is built, two bottom ad panels and a banner
 * are added, and storage and then microphone permission are requested in a chain, where refusing
 * either closes the activity.
 */
package com.weldelia.kiddosinvillage;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import flm.b4a.animationplus.AnimationDrawable;
import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items to it; per-instance views live in
 * fields reached through mostCurrent, while the BA objects and lifecycle flags are static.
 */
public class section_music extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the event
	 * handlers dereference it without checks, so they rely on an instance being current.
	 */
	public static section_music mostCurrent;
	/**
	 * Static flag that stops WaitForLayout from running the setup twice; onCreate resets it to
	 * false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised, and passed to that
	 * event as its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate only and reused by later instances, so it
	 * outlives any single activity object.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout; it stays null until afterFirstLayout runs, and onResume
	 * tests it to decide whether to post a resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * With fullScreen true and includeTitle false, onCreate removes the title bar and sets the
	 * fullscreen window flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so only one instance is kept, and being weak it does not hold a destroyed activity in
     * memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as active and
     * keeps mostCurrent set.
     */
    public static boolean dontPause; 
    /**
     * Cached result of the subExists lookup: null means not checked yet, so the lookup runs at
     * most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
		public Common __c = null;
		public static String _ad = "";
		public AHPageContainer _container = null;
		public AHViewPager _pager = null;
		/**
		 * Two page panels allocated in _globals; index 0 and index 1 are the pager's pages.
		 */
		public PanelWrapper[] _pnltotal = null;
		public LayoutValues _lv = null;
		/**
		 * Eight views on page 0, each tagged with its own index so the click handler can find it
		 * again.
		 */
		public ImageViewWrapper[] _imginstruments0 = null;
		/**
		 * Four views on page 1; their tags start as indexes but the click handler rewrites 0, 2
		 * and 3 to 8, 10 and 11.
		 */
		public ImageViewWrapper[] _imginstruments1 = null;
		/**
		 * Small rotate animations that wobble a tapped picture, one for each page.
		 */
		public AnimationPlusWrapper _anim0 = null;
		public AnimationPlusWrapper _anim1 = null;
		/**
		 * One shared media player; each tap loads a new clip into it, replacing the previous one.
		 */
		public MediaPlayerWrapper _mdinstruments = null;
		public callsubutils _csu = null;
		public AnimationDrawable _animatedmove = null;
		public AnimationDrawable _animatedmove1 = null;
		/**
		 * Two 320x50 dip panels pinned to the bottom-left and bottom-right corners by
		 * _activity_create.
		 */
		public PanelWrapper _pnladd = null;
		public PanelWrapper _pnladd1 = null;
		public AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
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
		public com.weldelia.kiddosinvillage.oven _oven = null;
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
		public com.weldelia.kiddosinvillage.section_shop _section_shop = null;
		public com.weldelia.kiddosinvillage.setting _setting = null;
		public com.weldelia.kiddosinvillage.shake _shake = null;
		public com.weldelia.kiddosinvillage.shovelgame _shovelgame = null;
		public com.weldelia.kiddosinvillage.versioncheckdatadownloader _versioncheckdatadownloader = null;
		public com.weldelia.kiddosinvillage.winsection_lake _winsection_lake = null;
		public com.weldelia.kiddosinvillage.httputils2service _httputils2service = null;

    /**
     * Sets mostCurrent first so the layout waiter can reach this instance, then either builds
     * processBA or finishes an older instance, sets the window features, installs an empty
     * BALayout and starts waiting for it to be measured.
     */
    @Override public void onCreate(android.os.Bundle savedInstanceState) {

		
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		
        // First creation in the process: loads the event subs for this class and records the
        // display density, which BALayout uses for scaling.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.section_music");
		
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			// A later creation finishes the instance that was left paused, unless it is this same
			// object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (section_music).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout clears the flag after
        // activity_create, so activity_resume comes only after the UI exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Window features must be requested before setContentView, or Android throws, which is
        	// why this comes before the layout is set.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Drops the reference to the previous activity BA; afterFirstLayout stores a new one once
        // it exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout performs its one-time setup for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The waiter is posted here only when startFromActivity returns true; the same waiter
        // object is also handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
    }
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then runs the setup once; it gives up
	 * if the setup already ran or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// the layout has no size yet, check again shortly
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params so the root layout keeps that
			// fixed size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs the process globals and then the globals, raises
	 * activity_create, and if this is still the current instance marks it active, raises
	 * activity_resume and refreshes the options menu.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.section_music");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids handed out for this activity start again from zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
		// In shell mode, SHELL is raised once on the first creation, then CREATE with the runtime
		// objects, and the activity wrapper is reinitialised.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinvillage.section_music", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: the globals must exist before activity_create, because _activity_create
        // dereferences _container, _pager and the view arrays that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (section_music) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
		// activity_create can lead to another instance becoming current; in that case this one
		// skips the resume steps.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (section_music) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and up so the menu is rebuilt; a
        // failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
        	try {
        		android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
        	} catch (Exception e) {
        		e.printStackTrace();
        	}
        }
    }

	/**
	 * Creates the list on the first item and keeps items in insertion order; onCreateOptionsMenu
	 * turns them into menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action-bar home button only when an activity_actionbarhomeclick handler
            // exists; reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the stored items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no stored items the method returns false, and Android then shows no options menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar appear in the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul, so a click raises "<name>_click" in
            // lowercase.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is consumed; every other item goes to
    // the default handling.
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
 /**
  * onStart and onStop only forward to the runtime hooks.
  */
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the menu item's title as the sender and always reports the
	 * click as consumed.
	 */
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
    /**
     * Returns the class object that is passed as the target of StartActivity and of the delayed
     * OpenActivity calls.
     */
    public static Class<?> getObject() {
		return section_music.class;
	}
    /**
     * A hook that handles the key wins first; otherwise activity_keypress is consulted if it
     * exists. On API 18 and up, Back is posted to run later and reported handled at once, while
     * other keys run the sub synchronously and return its verdict. With no sub the key is left
     * unhandled.
     */
    private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.kc = keyCode;
					BA.handler.post(hk);
					return true;
				}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
			}
		}
		return false;
	}
	/**
	 * kc is read only when the object is posted and run later; runDirectly takes the key code as a
	 * parameter instead.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity, so Back still closes it when the sub declines, and a false result
		 * for any other key is left to the default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event)  {
        if (onKeyDownHandler(keyCode, event))
            return true;
		else
            return super.onKeyDown(keyCode, event);
	}
    /**
     * Same pattern as key-down for activity_keyup, but with no delayed path and no finish on Back;
     * a null or true result consumes the key.
     */
    private Boolean onKeyUpHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
        return false;
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event)  {
        if (onKeyUpHandler(keyCode, event))
            return true;
        else
		    return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (section_music) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (section_music) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne so a later onCreate does not try to finish this destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted rather than run inline; when it runs it does nothing if this activity is no longer
     * the current one, for example if it was paused again before the post ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            section_music current = mostCurrent;
            if (current == null || current != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (section_music) Resume **");
		    if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, then to the hook with only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which allocates every view wrapper and array that this
		// activity uses.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult per permission; a grant value of 0 equals
    // PackageManager.PERMISSION_GRANTED, so the boolean is true only for a granted permission. Two
    // permissions in one result produce two events.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], (grantResults[i] == 0)};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

	/**
	 * Finds main by package name through reflection and runs its process globals; any failure is
	 * rethrown as a RuntimeException, which stops the activity from being created.
	 */
	public static void initializeProcessGlobals() {
		
    try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
		
	}
/**
 * Reads the device layout values, which later set the bitmap sample sizes, builds the pager, adds
 * the two bottom panels, shows ads, prepares the media player and call helper, and then starts the
 * permission chain that _activity_permissionresult continues.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_createui();
mostCurrent._pnladd.Initialize(mostCurrent.activityBA,"");
// For example, on a 1080x1920 screen at density 3 the panel is 960x150 px with its top at 1920 -
// 150 = 1770; the second panel's left edge is 1080 - 960 = 120, so on narrow screens the two
// panels overlap.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnladd.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)),anywheresoftware.b4a.keywords.Common.DipToCurrent(320),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._pnladd1.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnladd1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(320)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)),anywheresoftware.b4a.keywords.Common.DipToCurrent(320),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
_showbottomads();
mostCurrent._mdinstruments.Initialize();
mostCurrent._csu._initialize(section_music.processBA);
mostCurrent._starter._rp.CheckAndRequest(section_music.processBA,mostCurrent._starter._rp.PERMISSION_WRITE_EXTERNAL_STORAGE);
return "";
}
/**
 * Pause needs no cleanup here; the media player and ads are left as they are.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_permissionresult(String _permission,boolean _result) throws Exception{
// storage granted: ask for the microphone next; any refusal closes the activity
if ((_permission).equals(mostCurrent._starter._rp.PERMISSION_WRITE_EXTERNAL_STORAGE)) { 
if (_result==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._starter._rp.CheckAndRequest(section_music.processBA,mostCurrent._starter._rp.PERMISSION_RECORD_AUDIO);
 }else {
mostCurrent._activity.Finish();
 };
 }else if((_permission).equals(mostCurrent._starter._rp.PERMISSION_RECORD_AUDIO)) { 
if (_result==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();
 };
 };
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
public static String _bannerad_failedtoreceivead(String _error) throws Exception{
// A failed banner load is only logged; the layout is left unchanged.
anywheresoftware.b4a.keywords.Common.LogImpl("781461249",_error,0);
return "";
}
/**
 * Builds both pages, shows the pager on its second page, and lays out and loads the instrument
 * pictures. Each picture is tagged with its array index, which the click handlers use to pick its
 * animation target and its clip.
 */
public static String _createui() throws Exception{
int _i = 0;
int _j = 0;
// The container must be initialised before the pager that wraps it and before pages are added to
// it.
mostCurrent._container.Initialize(mostCurrent.activityBA);
mostCurrent._pager.Initialize2(mostCurrent.activityBA,mostCurrent._container,"pager");
{
final int step5 = 1;
// The limit is inclusive, so with two panels the loop runs for i = 0 and i = 1.
final int limit5 = (int) (mostCurrent._pnltotal.length-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
mostCurrent._pnltotal[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPage((android.view.View)(mostCurrent._pnltotal[_i].getObject()),"");
 }
};
// Backgrounds are sampled down toward the screen size taken from _lv; page 0 uses back0 and page 1
// uses back2.
mostCurrent._pnltotal[(int) (0)].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/back"+BA.NumberToString(0)+".webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._pnltotal[(int) (1)].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/back"+BA.NumberToString(2)+".webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pager.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Opens on page 1 without animation, so page 0 is reached by swiping back.
mostCurrent._pager.GotoPage((int) (1),anywheresoftware.b4a.keywords.Common.False);
{
final int step11 = 1;
final int limit11 = (int) (mostCurrent._imginstruments0.length-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
// Every picture shares the event prefix imgInstruments0, so all eight taps land in
// _imginstruments0_click.
mostCurrent._imginstruments0[_i].Initialize(mostCurrent.activityBA,"imgInstruments0");
mostCurrent._imginstruments0[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imginstruments0[_i].setTag((Object)(_i));
// Bitmaps are sampled to about half the screen in each direction, which keeps the eight images
// small in memory.
mostCurrent._imginstruments0[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/instruments0/instruments0_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
 }
};
// Positions and sizes are percentages of the activity; on 1080x1920, view 0 sits at about (578,
// 1346) and is about 241x371 px.
mostCurrent._pnltotal[(int) (0)].AddView((android.view.View)(mostCurrent._imginstruments0[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.3),mostCurrent.activityBA));
mostCurrent._pnltotal[(int) (0)].AddView((android.view.View)(mostCurrent._imginstruments0[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43.2),mostCurrent.activityBA));
// A negative top lets this picture start slightly above the page edge.
mostCurrent._pnltotal[(int) (0)].AddView((android.view.View)(mostCurrent._imginstruments0[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.9),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (36.3),mostCurrent.activityBA));
mostCurrent._pnltotal[(int) (0)].AddView((android.view.View)(mostCurrent._imginstruments0[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.8),mostCurrent.activityBA));
mostCurrent._pnltotal[(int) (0)].AddView((android.view.View)(mostCurrent._imginstruments0[(int) (4)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84.0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA));
mostCurrent._pnltotal[(int) (0)].AddView((android.view.View)(mostCurrent._imginstruments0[(int) (5)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (54.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56.8),mostCurrent.activityBA));
mostCurrent._pnltotal[(int) (0)].AddView((android.view.View)(mostCurrent._imginstruments0[(int) (6)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.9),mostCurrent.activityBA));
mostCurrent._pnltotal[(int) (0)].AddView((android.view.View)(mostCurrent._imginstruments0[(int) (7)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.8),mostCurrent.activityBA));
{
final int step34 = 1;
final int limit34 = (int) (mostCurrent._imginstruments1.length-1);
_j = (int) (0) ;
for (;_j <= limit34 ;_j = _j + step34 ) {
mostCurrent._imginstruments1[_j].Initialize(mostCurrent.activityBA,"imgInstruments1");
mostCurrent._imginstruments1[_j].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imginstruments1[_j].setTag((Object)(_j));
// Page-1 pictures are sampled at full screen height because these views are tall, up to 78.1% of
// the height.
mostCurrent._imginstruments1[_j].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/instruments1/instruments1_"+BA.NumberToString(_j)+".webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
 }
};
mostCurrent._pnltotal[(int) (1)].AddView((android.view.View)(mostCurrent._imginstruments1[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78.1),mostCurrent.activityBA));
mostCurrent._pnltotal[(int) (1)].AddView((android.view.View)(mostCurrent._imginstruments1[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52.4),mostCurrent.activityBA),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.8),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (48.6),mostCurrent.activityBA));
mostCurrent._pnltotal[(int) (1)].AddView((android.view.View)(mostCurrent._imginstruments1[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.9),mostCurrent.activityBA));
mostCurrent._pnltotal[(int) (1)].AddView((android.view.View)(mostCurrent._imginstruments1[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35.1),mostCurrent.activityBA),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.8),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (61.8),mostCurrent.activityBA));
// Rotation runs from -2 to 2 degrees about the centre over 100 ms; it is set up on view 0, but
// Start is later given the tapped view.
mostCurrent._anim0.InitializeRotateCenter(mostCurrent.activityBA,"AinmRotate",(float) (-2),(float) (2),mostCurrent._imginstruments0[(int) (0)].getObject());
mostCurrent._anim0.setDuration((long) (100));
mostCurrent._anim1.InitializeRotateCenter(mostCurrent.activityBA,"AinmRotate",(float) (-2),(float) (2),mostCurrent._imginstruments1[(int) (0)].getObject());
mostCurrent._anim1.setDuration((long) (100));
return "";
}
/**
 * Allocates empty wrappers that _createui initialises later. The sizes here, 2 panels, 8 and 4
 * pictures, fix the indexes used by _createui and both click handlers, so changing a count also
 * needs matching positions and asset files.
 */
public static String _globals() throws Exception{
mostCurrent._container = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._pager = new de.amberhome.viewpager.AHViewPager();
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper[(int) (2)];
{
int d0 = mostCurrent._pnltotal.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnltotal[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._imginstruments0 = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (8)];
{
int d0 = mostCurrent._imginstruments0.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imginstruments0[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imginstruments1 = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (4)];
{
int d0 = mostCurrent._imginstruments1.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imginstruments1[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._anim0 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._anim1 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._mdinstruments = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._csu = new com.weldelia.kiddosinvillage.callsubutils();
mostCurrent._animatedmove = new flm.b4a.animationplus.AnimationDrawable();
mostCurrent._animatedmove1 = new flm.b4a.animationplus.AnimationDrawable();
mostCurrent._ad = "";
mostCurrent._pnladd = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnladd1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
public static String _imginstruments0_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Sender is the tapped ImageView, and its tag is the index from 0 to 7 set in _createui.
_img.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._anim0.Start((android.view.View)(mostCurrent._imginstruments0[(int) (BA.ObjectToNumber(_img.getTag()))].getObject()));
// wind instruments (tags 3, 6, 7) open their player after a delay, the others open playinstrument
switch (BA.switchObjectToInt(_img.getTag(),(int) (3),(int) (6),(int) (7))) {
case 0: 
case 1: 
case 2: {
if ((_img.getTag()).equals((Object)(3))) { 
// A load or playback error is stored as the last exception and swallowed, so a missing clip still
// lets the player activity open.
try {
mostCurrent._mdinstruments.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/dialogue/flute.mp3");
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
 };
try {
// The clip plays only while main's mute flag is false.
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mdinstruments.Play();};
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
 };
 }else if((_img.getTag()).equals((Object)(6))) { 
try {
mostCurrent._mdinstruments.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/dialogue/saxyphone.mp3");
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
 };
try {
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mdinstruments.Play();};
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
 };
 }else if((_img.getTag()).equals((Object)(7))) { 
try {
mostCurrent._mdinstruments.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/dialogue/trumpet.mp3");
 } 
       catch (Exception e34) {
			processBA.setLastException(e34);
 };
try {
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mdinstruments.Play();};
 } 
       catch (Exception e39) {
			processBA.setLastException(e39);
 };
 };
// The wind player reads this index; OpenActivity runs 2000 ms later through callsubutils, giving
// the clip time to play before the screen changes.
mostCurrent._playinstru_wind._selectedinstu = (int) (BA.ObjectToNumber(_img.getTag()));
mostCurrent._csu._callsubdelayedplus2(getObject(),"OpenActivity",(int) (2000),new Object[]{(Object)(mostCurrent._playinstru_wind.getObject())});
 break; }
default: {
mostCurrent._playinstrument._selectedinstu = (int) (BA.ObjectToNumber(_img.getTag()));
// Tag order 4, 5, 0, 2, 1 maps to guitar, piano, belz, electric guitar and drums. For example, tag
// 5 is at position 1, which selects piano.mp3.
switch (BA.switchObjectToInt(_img.getTag(),(int) (4),(int) (5),(int) (0),(int) (2),(int) (1))) {
case 0: {
try {
mostCurrent._mdinstruments.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/dialogue/guitar.mp3");
 } 
       catch (Exception e52) {
			processBA.setLastException(e52);
 };
try {
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mdinstruments.Play();};
 } 
       catch (Exception e57) {
			processBA.setLastException(e57);
 };
 break; }
case 1: {
try {
mostCurrent._mdinstruments.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/dialogue/piano.mp3");
 } 
       catch (Exception e62) {
			processBA.setLastException(e62);
 };
try {
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mdinstruments.Play();};
 } 
       catch (Exception e67) {
			processBA.setLastException(e67);
 };
 break; }
case 2: {
try {
mostCurrent._mdinstruments.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/dialogue/belz.mp3");
 } 
       catch (Exception e72) {
			processBA.setLastException(e72);
 };
try {
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mdinstruments.Play();};
 } 
       catch (Exception e77) {
			processBA.setLastException(e77);
 };
 break; }
case 3: {
try {
mostCurrent._mdinstruments.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/dialogue/electricguitar.mp3");
 } 
       catch (Exception e82) {
			processBA.setLastException(e82);
 };
try {
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mdinstruments.Play();};
 } 
       catch (Exception e87) {
			processBA.setLastException(e87);
 };
 break; }
case 4: {
try {
mostCurrent._mdinstruments.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/dialogue/drums.mp3");
 } 
       catch (Exception e92) {
			processBA.setLastException(e92);
 };
try {
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mdinstruments.Play();};
 } 
       catch (Exception e97) {
			processBA.setLastException(e97);
 };
 break; }
}
;
// Unlike the wind branch, the player starts at once, while the clip may still be playing.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._playinstrument.getObject()));
 break; }
}
;
return "";
}
public static String _imginstruments1_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Each tap alternates a view's tag: its index, then 8, 10 or 11 after a tap, then back to its
// index on the next tap.
_img.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// tags 8, 10 and 11 were set on an earlier click; map them back to the view index
switch (BA.switchObjectToInt(_img.getTag(),(int) (8),(int) (10),(int) (11))) {
case 0: {
_img.setTag((Object)(0));
 break; }
case 1: {
_img.setTag((Object)(2));
 break; }
case 2: {
_img.setTag((Object)(3));
 break; }
}
;
mostCurrent._anim1.Start((android.view.View)(mostCurrent._imginstruments1[(int) (BA.ObjectToNumber(_img.getTag()))].getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("781264660",BA.ObjectToString(_img.getTag()),0);
// Tag 1 plays the daf clip and opens its player 1000 ms later; tags 0, 2 and 3 take the default
// branch.
switch (BA.switchObjectToInt(_img.getTag(),(int) (1))) {
case 0: {
try {
mostCurrent._mdinstruments.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/dialogue/daf.mp3");
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
 };
try {
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mdinstruments.Play();};
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
 };
mostCurrent._csu._callsubdelayedplus2(getObject(),"OpenActivity",(int) (1000),new Object[]{(Object)(mostCurrent._playinstru_daf.getObject())});
 break; }
default: {
// For example, a first tap on view 2 matches position 1: its tag becomes 10, santoor.mp3 plays,
// and the player gets 10 as its selected instrument.
switch (BA.switchObjectToInt(_img.getTag(),(int) (0),(int) (2),(int) (3))) {
case 0: {
_img.setTag((Object)(8));
try {
mostCurrent._mdinstruments.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/dialogue/chang.mp3");
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
 };
try {
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mdinstruments.Play();};
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
 };
 break; }
case 1: {
_img.setTag((Object)(10));
try {
mostCurrent._mdinstruments.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/dialogue/santoor.mp3");
 } 
       catch (Exception e38) {
			processBA.setLastException(e38);
 };
try {
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mdinstruments.Play();};
 } 
       catch (Exception e43) {
			processBA.setLastException(e43);
 };
 break; }
case 2: {
_img.setTag((Object)(11));
try {
mostCurrent._mdinstruments.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music/dialogue/setar.mp3");
 } 
       catch (Exception e48) {
			processBA.setLastException(e48);
 };
try {
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mdinstruments.Play();};
 } 
       catch (Exception e53) {
			processBA.setLastException(e53);
 };
 break; }
}
;
// The player receives the rewritten tag, 8, 10 or 11, not the array index.
mostCurrent._playinstrument._selectedinstu = (int) (BA.ObjectToNumber(_img.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._playinstrument.getObject()));
 break; }
}
;
return "";
}
/**
 * Loads an interstitial with the token from starter under the event prefix interstitialAdmob,
 * which routes to the three handlers below; errors are logged and not rethrown.
 */
public static String _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("781526790",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String _interstitialadmob_adclosed() throws Exception{
// Loads a fresh ad once one is closed, so the next show has one ready.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
public static String _interstitialadmob_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("781592321",_error,0);
return "";
}
public static String _interstitialadmob_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("781657857","ReceiveAd",0);
return "";
}
/**
 * Target of the delayed "OpenActivity" calls; the first array element is the activity to start.
 */
public static String _openactivity(Object[] _obj) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_obj[(int) (0)]);
return "";
}
public static String _process_globals() throws Exception{
return "";
}
/**
 * Wraps the native view in a JavaObject and calls View.setRotation with r in degrees through
 * reflection.
 */
public static String _setrotation(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _r) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_jo, _view.getObject());
_jo.RunMethod("setRotation",new Object[]{(Object)(_r)});
return "";
}
/**
 * Adds a smart banner across the full width at the bottom; with an ad height of 150 on a 1920 px
 * screen its top is at 1770. Any error is logged and the layout is left as it was.
 */
public static String _showadmobbannerad(String _location) throws Exception{
int _adheight = 0;
anywheresoftware.b4a.admobwrapper.AdViewWrapper _banner = null;
try {
_adheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_banner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_banner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_banner.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(_banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
_banner.LoadAd();
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("781395724",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String _showadmobfullscreenbanner() throws Exception{
try {
// The ad is shown only when the remove-ads key is not registered and the interstitial is
// initialised and ready.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyremoveads))) { 
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);};
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("781723400",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ads are shown only when the remove-ads key is not registered and an internet connection is
 * found; the banner is added first, then the interstitial is preloaded.
 */
public static String _showbottomads() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyremoveads))==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_showadmobbannerad("center");
_initadmobfullscreenbanner();
 };
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("781330186",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
