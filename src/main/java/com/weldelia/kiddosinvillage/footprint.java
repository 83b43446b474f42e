/*
 * Runs a footprint-matching game screen with three pages that cannot be swiped. Each page shows
 * one animal's footprint and four animal pictures in the corners. Tapping the picture tagged as
 * the footprint's owner moves to the next page, and a wrong tap only plays a sound. Android
 * lifecycle callbacks are forwarded to the shared processBA, which raises named events such as
 * activity_create, activity_resume, activity_pause and imganimal_click; the underscore-prefixed
 * static methods below handle them. Those static methods reach the live screen through the static
 * mostCurrent field, which onCreate and onResume set and onPause clears. After the last page is
 * solved, the score is saved and the next activity is started: a random one from section_lake's
 * shared list, or grandpatarzan when that list is empty.
 */
package com.weldelia.kiddosinvillage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity shell whose callbacks raise events on processBA. processBA is static and shared by
 * every instance, so it survives recreation, while activityBA belongs to a single instance and is
 * rebuilt in afterFirstLayout.
 */
public class footprint extends Activity implements B4AActivity{
	/**
	 * Points at the instance whose events are being handled, and every static event method reads
	 * views and players through it. onPause sets it to null unless dontPause is set; onCreate and
	 * onResume set it again.
	 */
	public static footprint mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero layout width. onCreate resets it, so the deferred
	 * setup runs once for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed as the
	 * FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	 ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing, so a later onCreate can finish it
     * and leave one live screen. The weak reference does not keep the old instance alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached result of looking up activity_keypress. Null means the lookup has not run yet, so it
     * runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Static, so the decoded background outlives a recreated activity. Whichever of _createui or
     * _activity_resume first finds it uninitialized loads it once, sampled to the screen size.
     */
    public static CanvasWrapper.BitmapWrapper _bmbg = null;
    public LayoutValues _lv = null;
    /**
     * Pager whose pages live in _container. _createui turns swiping off, so the page only changes
     * through GotoPage after a right answer.
     */
    public AHViewPager _pager = null;
    public AHPageContainer _container = null;
    public MediaPlayerWrapper _intsounddad = null;
    public MediaPlayerWrapper _intsoundcheering = null;
    /**
     * Reinitialized in every page round of _createui, so after that method returns it wraps the
     * overlay panel of the last page.
     */
    public PanelWrapper _pnlsecond = null;
    public MediaPlayerWrapper _intsoundwrong = null;
    public MediaPlayerWrapper _intsoundrightanswer = null;
    /**
     * Interstitial ad, first loaded by _initadmobfullscreenbanner and loaded again each time it
     * closes.
     */
    public AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
    public PanelWrapper _pnladd = null;
    public PanelWrapper _pnladd1 = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public section_icecream _section_icecream = null;
    public cpublic _cpublic = null;
    public starter _starter = null;
    public chocolate _chocolate = null;
    public kissmom _kissmom = null;
    public battery _battery = null;
    public clock _clock = null;
    public egggame _egggame = null;
    public premusic _premusic = null;
    public toydesign _toydesign = null;
    public cakedesign _cakedesign = null;
    public factor _factor = null;
    public fishing _fishing = null;
    public flour _flour = null;
    public froggame _froggame = null;
    public fruitpackagingtype _fruitpackagingtype = null;
    public milk _milk = null;
    public aboutus _aboutus = null;
    public actionlauncher _actionlauncher = null;
    public addownloader _addownloader = null;
    public adverdatadownloader _adverdatadownloader = null;
    public catchgame _catchgame = null;
    public compass _compass = null;
    public evenodd _evenodd = null;
    public feedanimals _feedanimals = null;
    public findword _findword = null;
    public firebasemessaging _firebasemessaging = null;
    public fruitpackaging _fruitpackaging = null;
    public fruitpackagingcolor _fruitpackagingcolor = null;
    public grandpatarzan _grandpatarzan = null;
    public highfive _highfive = null;
    public kids _kids = null;
    public kitchen_1 _kitchen_1 = null;
    public mix _mix = null;
    public msgboard _msgboard = null;
    public nextgame _nextgame = null;
    public notificationlauncher _notificationlauncher = null;
    public oven _oven = null;
    public playinstru_daf _playinstru_daf = null;
    public playinstru_wind _playinstru_wind = null;
    public playinstrument _playinstrument = null;
    public playinstrument1 _playinstrument1 = null;
    public preicecream _preicecream = null;
    public prekitchen _prekitchen = null;
    public prelake _prelake = null;
    public preshop _preshop = null;
    public price _price = null;
    public pushserviceimagedownloader _pushserviceimagedownloader = null;
    public readycake _readycake = null;
    public robot _robot = null;
    public section_farm _section_farm = null;
    public section_house _section_house = null;
    public section_lake _section_lake = null;
    public section_music _section_music = null;
    public section_shop _section_shop = null;
    public setting _setting = null;
    public shake _shake = null;
    public shovelgame _shovelgame = null;
    public versioncheckdatadownloader _versioncheckdatadownloader = null;
    public winsection_lake _winsection_lake = null;
    public httputils2service _httputils2service = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before anything else so that later checks of this != mostCurrent see the newest
        // instance.
        mostCurrent = this;
		// The process BA is built only on the first creation in the process. Later creations reuse
		// it and instead finish a stale instance recorded in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.footprint");
			// Registers this class's event methods, so events raised by name reach the static
			// methods below.
			processBA.loadHtSubs(this.getClass());
	        // Device density is recorded once per process and used by the dip conversions.
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (footprint).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised activity_create and activity_resume for
        // this instance.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Cleared so the previous instance's activityBA is not used before afterFirstLayout stores
		// a weak reference to the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs the setup again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity, and the 5 ms poll is posted here only when that call
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Polls on the main handler every 5 ms until the root layout has a width. It then pins the
	 * layout params to the measured size and runs afterFirstLayout once, so percentage sizes
	 * computed during activity_create refer to the real screen.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A paused or replaced activity has cleared mostCurrent, and returning here ends the
			// polling chain.
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Runs once per instance after the first layout pass. It builds activityBA and the activity
	 * wrapper, runs the process and per-instance globals, then raises activity_create followed by
	 * activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while this one waited for layout; its setup then
        // belongs to that instance.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.footprint");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised and the wrapper reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinvillage.footprint", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must exist before activity_create, because _activity_create initializes wrappers
        // that _globals creates, such as _intsounddad.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (footprint) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because handlers run during activity_create can replace mostCurrent; the
		// resume below is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (footprint) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu on API 11 and later, so items added during activity_create
        // appear. The call is made by reflection.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

public static Class<?> getObject() {
		return footprint.class;
	}
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // A hook can consume the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, the back key is reported as consumed at once and handled on the
            // next handler turn. HandleKeyDelayed then decides, and may finish the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
        return super.onKeyDown(keyCode, event);
    }
	@Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result means the handler consumed the key; only an explicit false
			// falls through to the default handling.
			if (res == null || res == true)
				return true;
		}
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override 
	public void onPause() {
		super.onPause();
        // Pausing an instance that never finished its setup, or that was already replaced, does
        // nothing.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (footprint) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (footprint) Pause event (activity is not paused). **");
        // activity_pause receives the activity's isFinishing value as its UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the BA stays active and mostCurrent is kept, so static handlers
        // still reach this screen.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only instances that will stay alive are recorded; a finishing one needs no later finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
		
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is posted rather than raised directly, so it runs after onResume
        	// returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. run drops the resume when that activity is no longer mostCurrent,
     * for example after it was paused or replaced.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (footprint) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// processBA handles the result first, so any waiting caller gets it before the hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises "globals", which leads to _globals creating this instance's wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

@Override
public void addMenuItem(B4AMenuItem item) {
	// Items are only collected here; onCreateOptionsMenu turns them into real menu entries.
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. It is reached by reflection, and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself. With no collected items, false is
        // returned and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Argument 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item sits in the
				        // action bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises its lower-cased event name plus "_click" when chosen.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            
		}
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button raises its own event and is reported as handled.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, which avoids a call for every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as the sender, and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Raises activity_keypress for one key. When the handler answers false for the back key, the
     * activity finishes; other keys then go to default handling.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as handled, the same rule onKeyUp uses.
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
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// grantResults is read at the index of permissions, so the two arrays must have the same
		// length.
		for (int i = 0;i < permissions.length;i++) {
			// A grant result of 0 equals PERMISSION_GRANTED, so each event carries the permission
			// name and whether it was granted.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
	}
/**
 * Process-wide globals are kept in the main class, found by reflection from the package name. Any
 * failure is rethrown as a RuntimeException, which stops afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

 public static String _process_globals() throws Exception{
// Only an empty wrapper is created here; the bitmap is decoded on first use.
_bmbg = new CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Layout values come first, because the bitmaps below are sampled to _lv.Width and _lv.Height.
mostCurrent._lv = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// The four players load inside one try, so a missing asset only records the exception and the UI
// is still built.
try {
mostCurrent._intsounddad.Initialize();
mostCurrent._intsounddad.Load(File.getDirAssets(),"sound/grandpa/grandpa_15.mp3");
mostCurrent._intsoundcheering.Initialize();
// Rnd(17,23) returns 17 to 22. A draw of 19 loads sound/grandpa/grandpa_19.mp3, and that clip
// stays for as long as the player is loaded.
mostCurrent._intsoundcheering.Load(File.getDirAssets(),"sound/grandpa/grandpa_"+BA.NumberToString(Common.Rnd((int) (17),(int) (23)))+".mp3");
mostCurrent._intsoundwrong.Initialize();
mostCurrent._intsoundwrong.Load(File.getDirAssets(),"sound/grandpa/grandpa_"+BA.NumberToString(Common.Rnd((int) (23),(int) (27)))+".mp3");
mostCurrent._intsoundrightanswer.Initialize();
mostCurrent._intsoundrightanswer.Load(File.getDirAssets(),"sound/select.mp3");
mostCurrent._intsoundrightanswer.SetVolume((float) (0.3),(float) (0.3));
 } 
       catch (Exception e17) {
			processBA.setLastException(e17); };
// _createui has to run first, since it reinitializes _pnlsecond; the strips added next land on the
// last page's overlay.
_createui();
mostCurrent._pnladd.Initialize(mostCurrent.activityBA,"");
// Bottom-left strip of 320×50 dip. On a layout 1280 px tall at density 2, top = 1280 − 100 = 1180,
// the width is 640 px and the height is 100 px.
mostCurrent._pnlsecond.AddView((android.view.View)(mostCurrent._pnladd.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
mostCurrent._pnladd1.Initialize(mostCurrent.activityBA,"");
// Bottom-right strip of the same size: left = width − 320 dip. For example, 1920 − 640 = 1280 px
// at density 2.
mostCurrent._pnlsecond.AddView((android.view.View)(mostCurrent._pnladd1.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320))),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
// Called last, so the banner added to the activity draws above the background panel added earlier.
_showbottomads();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Each player is released on pause. One try covers all four, so a failure skips the releases that
// follow it.
try {
mostCurrent._intsoundcheering.Release();
mostCurrent._intsounddad.Release();
mostCurrent._intsoundrightanswer.Release();
mostCurrent._intsoundwrong.Release();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
try {
// _blismute false means sound is on, so the shared background track is paused only in that case.
if (mostCurrent._main._blismute==Common.False) { 
if (mostCurrent._main._mediabg.IsPlaying()) { 
mostCurrent._main._mediabg.Pause();
 };
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14); };
return "";
}
/**
 * This is also raised right after activity_create, whose players are kept; after a pause they are
 * loaded again here.
 */
public static String  _activity_resume() throws Exception{
// The same lazy load as in _createui, for the case where the static bitmap was never decoded.
if (_bmbg.IsInitialized()==Common.False) { 
_bmbg.InitializeSample(File.getDirAssets(),"footprint/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height);};
try {
// Only _intsounddad is tested, standing in for all four players, because they are always loaded
// and released together.
if (mostCurrent._intsounddad.IsInitialized()==Common.False) { 
mostCurrent._intsounddad.Initialize();
mostCurrent._intsounddad.Load(File.getDirAssets(),"sound/grandpa/grandpa_15.mp3");
mostCurrent._intsoundcheering.Initialize();
mostCurrent._intsoundcheering.Load(File.getDirAssets(),"sound/grandpa/grandpa_"+BA.NumberToString(Common.Rnd((int) (17),(int) (23)))+".mp3");
mostCurrent._intsoundwrong.Initialize();
mostCurrent._intsoundwrong.Load(File.getDirAssets(),"sound/grandpa/grandpa_"+BA.NumberToString(Common.Rnd((int) (23),(int) (27)))+".mp3");
mostCurrent._intsoundrightanswer.Initialize();
mostCurrent._intsoundrightanswer.Load(File.getDirAssets(),"sound/select.mp3");
mostCurrent._intsoundrightanswer.SetVolume((float) (0.3),(float) (0.3));
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15); };
try {
if (mostCurrent._main._blismute==Common.False) { 
// Background music restarts only when sound is on, the screen is on and the track is not already
// playing.
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)) { 
if (mostCurrent._main._mediabg.IsPlaying()==Common.False) { 
mostCurrent._main._mediabg.Play();
 };
 };
 };
 } 
       catch (Exception e29) {
			processBA.setLastException(e29); };
return "";
}
/**
 * Builds the whole screen: a background panel holding the pager, and three pages, each with a
 * footprint image, a full-page overlay panel and four tagged animal images. It ends by playing the
 * intro clip.
 */
public static String  _createui() throws Exception{
PanelWrapper[] _pnldraw = null;
int _i = 0;
int _k = 0;
int _j = 0;
PanelWrapper _panelback = null;
Map _msource = null;
Map _mlst = null;
int _irndint = 0;
int _irndint2 = 0;
ImageViewWrapper _imgfootprint = null;
String _sdrawablename = "";
ImageViewWrapper[] _imganimal = null;
int _li = 0;
if (_bmbg.IsInitialized()==Common.False) { 
_bmbg.InitializeSample(File.getDirAssets(),"footprint/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height);};
_panelback = new PanelWrapper();
_panelback.Initialize(mostCurrent.activityBA,"");
_panelback.SetBackgroundImageNew((android.graphics.Bitmap)(_bmbg.getObject()));
mostCurrent._container.Initialize(mostCurrent.activityBA);
mostCurrent._pager.Initialize2(mostCurrent.activityBA,mostCurrent._container,"pager");
// With paging off, the user cannot swipe ahead; only a right answer moves the page.
mostCurrent._pager.setPagingEnabled(Common.False);
// Three pages make three rounds; the click handler treats page index 2 as the last.
_pnldraw = new PanelWrapper[(int) (3)];
{
int d0 = _pnldraw.length;
for (int i0 = 0;i0 < d0;i0++) {
_pnldraw[i0] = new PanelWrapper();
}
}
;
// one page per round
{
final int step24 = 1;
final int limit24 = (int) (_pnldraw.length-1);
// _i runs 0, 1, 2, and every view built in the body belongs to page _i.
for (_i = (int) (0) ; (step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24); _i = ((int)(0 + _i + step24)) ) {
_pnldraw[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPage((android.view.View)(_pnldraw[_i].getObject()),"");
// the ten indexes 0..9 in random order
_msource = new Map();
_msource.Initialize();
// Rnd(0,10) gives 0 to 9. A repeated number overwrites its existing key, so the size grows only on
// new numbers, and the loop ends once all ten have been drawn.
while (_msource.getSize()<10) {
_msource.Put((Object)(Common.Rnd((int) (0),(int) (10))),(Object)(0));
 }
;
{
final int step47 = 1;
final int limit47 = (int) (_msource.getSize()-1);
for (_k = (int) (0) ; (step47 > 0 && _k <= limit47) || (step47 < 0 && _k >= limit47); _k = ((int)(0 + _k + step47)) ) {
 };
 };
// four distinct animals picked from them
_mlst = new Map();
_mlst.Initialize();
while (_mlst.getSize()<4) {
_irndint = 0;
// Draws a position from 0 to 9 in _msource. Repeated keys overwrite, so the loop stops at four
// distinct keys. For example, positions giving keys 3, 8, 3, 5, 1 reach size 4 on the fifth draw.
_irndint = Common.Rnd((int) (0),_msource.getSize());
_mlst.Put(_msource.GetKeyAt(_irndint),_msource.GetValueAt(_irndint));
 }
;
{
final int step59 = 1;
final int limit59 = (int) (_mlst.getSize()-1);
for (_j = (int) (0) ; (step59 > 0 && _j <= limit59) || (step59 < 0 && _j >= limit59); _j = ((int)(0 + _j + step59)) ) {
 };
 };
// the animal whose footprint is shown
_irndint2 = 0;
// An index from 0 to 3 into _mlst. The same index later chooses which animal image gets tag 1.
_irndint2 = Common.Rnd((int) (0),_mlst.getSize());
_imgfootprint = new ImageViewWrapper();
_imgfootprint.Initialize(mostCurrent.activityBA,"");
_imgfootprint.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
_sdrawablename = "footprint";
// The chosen key names the file. For example, key 7 loads footprint/footprint_7.webp.
_imgfootprint.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"footprint/"+_sdrawablename+"_"+BA.ObjectToString(_mlst.GetKeyAt(_irndint2))+".webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
// The footprint spans the full width, from 20.3% down to 87.8% of the height.
_pnldraw[_i].AddView((android.view.View)(_imgfootprint.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (20.3),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (67.5),mostCurrent.activityBA));
// Reinitialized on every page, so each page gets its own overlay panel and the field ends up
// wrapping the last one.
mostCurrent._pnlsecond.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlsecond.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"footprint/pnlsecond.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
// Added after the footprint, so it covers the whole page above it; the animal images added later
// draw above both.
_pnldraw[_i].AddView((android.view.View)(mostCurrent._pnlsecond.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_imganimal = new ImageViewWrapper[(int) (4)];
{
int d0 = _imganimal.length;
for (int i0 = 0;i0 < d0;i0++) {
_imganimal[i0] = new ImageViewWrapper();
}
}
;
{
final int step98 = 1;
final int limit98 = (int) (_imganimal.length-1);
for (_li = (int) (0) ; (step98 > 0 && _li <= limit98) || (step98 < 0 && _li >= limit98); _li = ((int)(0 + _li + step98)) ) {
// The event prefix imgAnimal routes taps on every animal image to _imganimal_click.
_imganimal[_li].Initialize(mostCurrent.activityBA,"imgAnimal");
_imganimal[_li].setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
// Uses the same key as the footprint, so animal_7.webp pairs with footprint_7.webp.
_imganimal[_li].setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"footprint/"+"animal"+"_"+BA.ObjectToString(_mlst.GetKeyAt(_li))+".webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
// tag 1 marks the right answer
if (_li==_irndint2) { 
_imganimal[_li].setTag((Object)(1));
 }else {
_imganimal[_li].setTag((Object)(0));
 };
 }
};
// Index 0 is top-left, 1 bottom-left, 2 top-right and 3 bottom-right. The columns start at 2.8%
// and 83.6%, and the right one ends at 97.3%; the rows start at 9.2% and 66.5%, and the lower one
// ends at 90%.
_pnldraw[_i].AddView((android.view.View)(_imganimal[(int) (0)].getObject()),Common.PerXToCurrent((float) (2.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (13.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (23.5),mostCurrent.activityBA));
_pnldraw[_i].AddView((android.view.View)(_imganimal[(int) (1)].getObject()),Common.PerXToCurrent((float) (2.8),mostCurrent.activityBA),Common.PerYToCurrent((float) (66.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (13.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (23.5),mostCurrent.activityBA));
_pnldraw[_i].AddView((android.view.View)(_imganimal[(int) (2)].getObject()),Common.PerXToCurrent((float) (83.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (13.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (23.5),mostCurrent.activityBA));
_pnldraw[_i].AddView((android.view.View)(_imganimal[(int) (3)].getObject()),Common.PerXToCurrent((float) (83.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (66.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (13.7),mostCurrent.activityBA),Common.PerYToCurrent((float) (23.5),mostCurrent.activityBA));
 }
};
// The pager fills panelback, which in turn fills the activity.
_panelback.AddView((android.view.View)(mostCurrent._pager.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(_panelback.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
try {
// The intro clip plays only when sound is on, and a playback failure is just recorded.
if (mostCurrent._main._blismute==Common.False) { 
mostCurrent._intsounddad.Play();
};
 } 
       catch (Exception e66) {
			processBA.setLastException(e66); };
return "";
}
/**
 * Creates this instance's wrappers uninitialized. It must run before _activity_create, which
 * initializes and loads them.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new LayoutValues();
mostCurrent._pager = new AHViewPager();
mostCurrent._container = new AHPageContainer();
mostCurrent._intsounddad = new MediaPlayerWrapper();
mostCurrent._intsoundcheering = new MediaPlayerWrapper();
mostCurrent._pnlsecond = new PanelWrapper();
mostCurrent._intsoundwrong = new MediaPlayerWrapper();
mostCurrent._intsoundrightanswer = new MediaPlayerWrapper();
mostCurrent._interstitialadmob = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._pnladd = new PanelWrapper();
mostCurrent._pnladd1 = new PanelWrapper();
return "";
}
 public static void  _imganimal_click() throws Exception{
// Each tap gets its own resumable instance, which runs until it finishes or suspends at the Sleep.
ResumableSub_imgAnimal_Click rsub = new ResumableSub_imgAnimal_Click(null);
rsub.resume(processBA, null);
}
// state machine of imgAnimal_Click; it suspends at the Sleep and resumes in state 52
public static class ResumableSub_imgAnimal_Click extends BA.ResumableSub {
/**
 * parent is null when started from _imganimal_click. parent.mostCurrent still works because
 * mostCurrent is static, so no instance is dereferenced.
 */
public ResumableSub_imgAnimal_Click(footprint parent) {
this.parent = parent;
}
footprint parent;
ImageViewWrapper _osender = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        // Each case sets the next state and then breaks back into the loop. Returning in state -1
        // ends the sub.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_osender = new ImageViewWrapper();
// The sender is the tapped animal image. Its tag, set in _createui, is 1 for the right answer and 0
// otherwise.
_osender = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(Common.Sender(mostCurrent.activityBA)));
if (true) break;

case 1:
this.state = 51;
// A tag of 0 leads to the wrong-answer branch at state 3; any other tag leads to the right-answer
// branch at state 15.
if (_osender.getTag().equals((Object)(0))) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
// Opens a try block: catchState 12 means an exception in the sound code jumps to 12, which clears
// the catch and continues at 13.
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
if (parent.mostCurrent._main._blismute==Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// This picks a wrong-answer clip, grandpa_23 to grandpa_26, and plays it.
parent.mostCurrent._intsoundwrong.Load(File.getDirAssets(),"sound/grandpa/grandpa_"+BA.NumberToString(Common.Rnd((int) (23),(int) (27)))+".mp3");
parent.mostCurrent._intsoundwrong.Play();
 if (true) break;

case 10:
this.state = 13;
;
 if (true) break;

case 12:
this.state = 13;
this.catchState = 0;
;
 if (true) break;

case 13:
this.state = 51;
this.catchState = 0;
;
 if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 50;
// The current page is the last when its index equals the page count − 1; with three pages that is
// index 2.
if (parent.mostCurrent._pager.getCurrentPage()==parent.mostCurrent._container.getCount()-1) { 
this.state = 18;
}else {
this.state = 39;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
// The right-answer sound and the cheering each run in their own try block (catch states 27 and
// 36), so a failing player does not stop the move to the next activity.
this.state = 28;
this.catchState = 27;
this.state = 21;
if (true) break;

case 21:
this.state = 22;
this.catchState = 27;
if (true) break;

case 22:
this.state = 25;
if (parent.mostCurrent._main._blismute==Common.False) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
parent.mostCurrent._intsoundrightanswer.Play();
 if (true) break;

case 25:
this.state = 28;
;
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
;
 if (true) break;

case 28:
this.state = 37;
this.catchState = 0;
this.catchState = 36;
this.state = 30;
if (true) break;

case 30:
this.state = 31;
this.catchState = 36;
if (true) break;

case 31:
this.state = 34;
if (parent.mostCurrent._main._blismute==Common.False) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
parent.mostCurrent._intsoundcheering.Play();
 if (true) break;

case 34:
this.state = 37;
;
 if (true) break;

case 36:
this.state = 37;
this.catchState = 0;
;
 if (true) break;

case 37:
this.state = 50;
this.catchState = 0;
;
// Disabled so that further taps on this image during the wait raise no click.
_osender.setEnabled(Common.False);
// Sleep schedules a resume after 2500 ms. The state is set to 52 before returning, so the sub
// continues with the score save.
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (2500));
this.state = 52;
return;
case 52:
this.state = 50;
;
// Records a score of 1 under "FootPrint", then leaves this screen.
parent.mostCurrent._cpublic._savescore(parent.mostCurrent.activityBA,(int) (1),"FootPrint");
_startnextactivity();
 if (true) break;

case 39:
this.state = 40;
// Animates to the next page. The tapped image stays on the page just left, and the new page has
// its own tagged images.
parent.mostCurrent._pager.GotoPage(parent.mostCurrent._pager.getCurrentPage()+1,Common.True);
if (true) break;

case 40:
this.state = 49;
// The same try pattern: a failing right-answer sound jumps to state 48 and the flow still ends at
// 49.
this.catchState = 48;
this.state = 42;
if (true) break;

case 42:
this.state = 43;
this.catchState = 48;
if (true) break;

case 43:
this.state = 46;
if (parent.mostCurrent._main._blismute==Common.False) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
parent.mostCurrent._intsoundrightanswer.Play();
 if (true) break;

case 46:
this.state = 49;
;
 if (true) break;

case 48:
this.state = 49;
this.catchState = 0;
;
 if (true) break;

case 49:
this.state = 50;
this.catchState = 0;
;
 if (true) break;

case 50:
this.state = 51;
;
 if (true) break;

case 51:
this.state = -1;
;
if (true) break;

            }
        }
        catch (Exception e0) {
            // With no try block open (catchState 0), the exception propagates. Otherwise it is
            // recorded, and the loop resumes at the catch state.
            if (catchState == 0)
                throw e0;
            else {
                state = catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
public static String  _initadmobfullscreenbanner() throws Exception{
try {
// The ad unit token comes from the starter, and loading begins right after initialization. A
// failure is logged with the last exception.
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
Common.LogImpl("752756486",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
// Loading a new ad when the shown one closes keeps one ready for the next Show.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
public static String  _showadmobbannerad(String _sposition) throws Exception{
int _bannerheight = 0;
AdViewWrapper _bannerad = null;
try {
// The banner height from cpublic places the full-width banner flush with the bottom. For example,
// with a height of 1280 px and a banner of 100 px, the top is 1180.
_bannerheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_bannerad = new AdViewWrapper();
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(_bannerad.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_bannerheight),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_bannerheight);
_bannerad.LoadAd();
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
Common.LogImpl("752690956",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try {
// Shows only when the remove-ads key is not registered and an ad is initialized and loaded;
// otherwise nothing happens.
if (Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyremoveads))
        && mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("752822024",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
public static String  _showbottomads() throws Exception{
try {
// Ads appear only when the remove-ads key is not registered and cpublic reports an internet
// connection. The banner is added and the interstitial is prepared together.
if (Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad("center");
_initadmobfullscreenbanner();
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("752625418",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
public static String  _startnextactivity() throws Exception{
int _irandom = 0;
Object _nextactivity = null;
// Picks a random index from 0 to size − 1 in the shared list and removes that entry, so it is not
// chosen again while the list lasts. For example, with size 3 and a draw of 1, the second entry
// starts and 2 entries remain.
if (mostCurrent._section_lake._lstactivities.getSize()>0) { 
_irandom = 0;
_irandom = Common.Rnd((int) (0),mostCurrent._section_lake._lstactivities.getSize());
_nextactivity = mostCurrent._section_lake._lstactivities.Get(_irandom);
mostCurrent._section_lake._lstactivities.RemoveAt(_irandom);
mostCurrent._activity.Finish();
Common.StartActivity(processBA,_nextactivity);
 }else {
// When the shared list is empty, the flow goes to grandpatarzan instead.
Common.StartActivity(processBA,(Object)(grandpatarzan.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
}
