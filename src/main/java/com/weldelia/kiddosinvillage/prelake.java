/*
 * Runs a lake scene activity on the B4A runtime, with a background, a child, a boat, a fish
 * swimming back and forth under water and rock overlays, background music and a voice clip, then a
 * grandpa frame animation on the boat. After that animation it picks a random next activity from
 * section_lake's list, or grandpatarzan when the list is empty. Android callbacks drive creation:
 * onCreate installs a BALayout, WaitForLayout polls until it has a size, and afterFirstLayout
 * builds activityBA and raises "globals", "activity_create" and "activity_resume" through
 * processBA. processBA dispatches these by name to the static _globals, _activity_create and
 * _activity_resume methods. Those static methods all reach the live screen through the static
 * mostCurrent, which onCreate and onResume set and onPause clears.
 */
package com.weldelia.kiddosinvillage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.nineoldandroids_b4a.animation.ObjectAnimator;
import com.nineoldandroids_b4a.animation.ValueAnimator;

import flm.b4a.animationplus.AnimationDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android activity that forwards its lifecycle, key, menu and permission callbacks to the B4A
 * runtime as named events and hooks, so the behaviour lives in the static underscore methods
 * further down.
 */
public class prelake extends Activity implements B4AActivity {

/**
 * Uses reflection to find the class named after the application package plus ".main" and run its
 * static initializeProcessGlobals; any failure is rethrown as an unchecked RuntimeException, so
 * creation stops instead of continuing.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
	/**
	 * Process-wide runtime object, built on the first onCreate of the process and kept across
	 * activity recreation because it is static; every event, hook and subExists lookup goes
	 * through it.
	 */
	public static BA processBA;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause but neither marks the activity paused nor
	 * clears mostCurrent.
	 */
	public static boolean dontPause;
    /**
     * Stays null until afterFirstLayout runs; onResume uses the null to skip posting a resume
     * event while creation is still waiting for layout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * The instance the static event methods operate on; null between a real pause and the next
     * onResume or onCreate.
     */
    public static prelake mostCurrent;
    /**
     * Created lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;

public Common __c = null;
/**
 * Set once per process by _process_globals to a random 0 or 1.
 */
public static int _intchild = 0;
/**
 * Static so the decoded background bitmap outlives a recreated activity; _createui and
 * _activity_resume load it only when it is not yet initialized.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmbg = null;
public static int _tmprnd = 0;
/**
 * While false the fish update swaps the fish bitmap at the screen edges; when true the swapping
 * stops and the animation end snaps the fish onto the hook.
 */
public static boolean _blcatched = false;
public static int _intrnd = 0;
public static int _intchatchedfish = 0;
public ObjectAnimator _animobject = null;
public PanelWrapper _pnlrod = null;
public ValueAnimator _animvaluehookdown = null;
public ValueAnimator _animvaluehookup = null;
public ValueAnimator _animvaluefishtoleft = null;
public dateutils _dateutils = null;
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

public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmfish1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmfish2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmfish3 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmfish4 = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfish = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgchild = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfishcount = null;
/**
 * Three image wrappers, allocated in _globals.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgcatchedfish = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgboat = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghook = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfishingrod = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlrock = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwater = null;
/**
 * Looping lake track, prepared and started by _initializebacksong and stopped in _activity_pause.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mediabacksound = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnladd = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnladd1 = null;
/**
 * Voice clip loaded in _createui; activity_pause releases it and activity_resume loads it again
 * when it reports not initialized.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _intsounddad = null;

    /**
     * Guards WaitForLayout so afterFirstLayout runs once per onCreate; onCreate resets it to
     * false.
     */
    static boolean afterFirstLayout;
    /**
     * Passed as FirstTime to activity_create and cleared right after, so only the first creation
     * in the process sees true.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Both constants are read in onCreate to drop the title bar and request full screen.
     */
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;

@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA, loads its hooks and records the
		// display density; later creations instead finish any leftover paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.prelake");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (prelake).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_create and unpauses it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, so this comes
		// before the layout is installed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Clears the shared activity reference so nothing reaches the previous activity's BA while
        // the new one is still being built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout started below runs for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; only when the helper returns true is wl posted here,
        // after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then freezes the measured size
	 * into its layout params and calls afterFirstLayout once. It stops early when layout is
	 * already done or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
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
	 * Builds the per-activity BA and ActivityWrapper and raises the creation events in a fixed
	 * order. Process globals come first, then "globals", whose _globals allocates the wrappers,
	 * and then activity_create, whose _createui uses them. Reordering these steps would leave
	 * _createui working on null fields.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.prelake");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this activity creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinvillage.prelake", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (prelake) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to another instance becoming current; in that case this one
		// skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (prelake) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API 11 or later; a
        // failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Menu items are only collected here; onCreateOptionsMenu adds them to the Android menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction is called through reflection only when the item asks to be
                    // placed on the bar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime culture, and clicks raise <name>_click
			// with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home item is routed to activity_actionbarhomeclick and consumed.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
}
 /**
  * Always returns true, so the menu is shown whatever the hook returns.
  */
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Only forwards the lifecycle step to the onstart hook; onStop below does the same for onstop.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when the activity_windowfocuschanged sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event name plus "_click" on the UI thread and always reports the click as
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
    public static Class<?> getObject() {
   		return prelake.class;
   	}
    /**
     * Cached sub-existence lookups; null means not checked yet, so each lookup happens at most
     * once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and treats a null or true result as consumed. For example, a False
	 * result for the back key finishes the activity, while a False result for any other key
	 * returns false so onKeyDown falls back to the default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
    /**
     * Same pattern as onKeyDown without deferral; a null or true result from activity_keyup
     * consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it, not the one that created the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing when creation never reached afterFirstLayout (_activity still null) or when
     * another instance is current. Otherwise it raises activity_pause with isFinishing as
     * UserClosed and then, unless dontPause is set, marks the process paused and clears
     * mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (prelake) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (prelake) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so a destroyed instance is not finished again later.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the resume is posted, because ResumeMessage checks
        // mostCurrent.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Posting instead of raising directly runs activity_resume after the current callback
        // completes.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same instance is still
     * current when the message runs; otherwise the message is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			prelake a1 = mostCurrent;
			if (a1 == null || a1 != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (prelake) Resume **");
            // Checked again because setActivityPaused and logging run between the first check and
            // the event.
            if (a1 != mostCurrent)
                    return;
		    processBA.raiseEvent(a1._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The runtime gets the full result, including data; the hook receives only the request and
        // result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission with a granted flag, which is true when
     * the grant code is 0 (PERMISSION_GRANTED). For example, one granted and one denied permission
     * give two events, (first, true) and (second, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

    // Plays the grandpa frame animation on the boat, then moves on to the next activity after a pause.
    public static class ResumableSub_animGrandpa extends BA.ResumableSub {
public ResumableSub_animGrandpa(com.weldelia.kiddosinvillage.prelake parent) {
this.parent = parent;
}
com.weldelia.kiddosinvillage.prelake parent;
AnimationDrawable _animatedgrandpa = null;
CanvasWrapper.BitmapWrapper[] _bmpgrandpa = null;
int _i = 0;
List _lstorder = null;
/**
 * Loop counters kept as fields so they survive between resume calls when the sub sleeps.
 */
int step4;
int limit4;
int step10;
int limit10;

@Override
public void resume(BA ba, Object[] result) throws Exception {
// State machine in which each case picks the next state; -1 ends it, and state 8 returns after
// scheduling Sleep, so the next resume call continues at state 13.
while (true) {
switch (state) {
case -1:
return;

// Allocates six empty bitmap wrappers for the frames and initializes the drawable.
case 0:
state = 1;
_animatedgrandpa = new AnimationDrawable();
_bmpgrandpa = new CanvasWrapper.BitmapWrapper[(int) (6)];
{
int d0 = _bmpgrandpa.length;
for (int i0 = 0;i0 < d0;i0++) {
_bmpgrandpa[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
_animatedgrandpa.Initialize();
break;

// Sets up the first loop, _i from 0 to 5 in steps of 1, and jumps to its test in state 9.
case 1:
//for
state = 4;
step4 = 1;
limit4 = (int) (_bmpgrandpa.length-1);
_i = (int) (0) ;
state = 9;
break;

case 3:
state = 10;
// Loads frame _i sampled to half the screen size; for example, _i = 0 reads
// "fishing/grandpa/0.webp".
_bmpgrandpa[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fishing/grandpa/"+BA.NumberToString(_i)+".webp",(int) (prelake.mostCurrent._lv.Width/(double)2),(int) (prelake.mostCurrent._lv.Height/(double)2));
break;

case 4:
state = 5;
_lstorder = new List();
_lstorder.Initialize();
// Frame order of 33 entries: 0 to 5 once, then back and forth between 2 and 5. Every index is
// within the six loaded frames, and at 200 ms per frame the sequence lasts 6.6 s.
_lstorder.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (4),(int) (3),(int) (2),(int) (3),(int) (4),(int) (5),(int) (4),(int) (3),(int) (2),(int) (3),(int) (4),(int) (5),(int) (4),(int) (3),(int) (2),(int) (3),(int) (4),(int) (5),(int) (4),(int) (3),(int) (2),(int) (3),(int) (4),(int) (5),(int) (4),(int) (3),(int) (2)}));
break;

case 5:
//for
state = 8;
step10 = 1;
// The second loop runs _i from 0 to size minus 1, that is over the 33 entries.
limit10 = (int) (_lstorder.getSize()-1);
_i = (int) (0) ;
state = 11;
break;

case 7:
state = 12;
_animatedgrandpa.AddFrame(_bmpgrandpa[(int)(BA.ObjectToNumber(_lstorder.Get(_i)))].getObject(),(int) (200));
break;

case 8:
state = -1;
// One-shot, so the drawable stops on its last frame instead of cycling.
_animatedgrandpa.setOneShot(anywheresoftware.b4a.keywords.Common.True);
prelake.mostCurrent._imgboat.setBackground(_animatedgrandpa.getObject());
_animatedgrandpa.Start();
// The 6 s sleep suspends the sub; when it ends, resume is called again and continues at state 13.
anywheresoftware.b4a.keywords.Common.Sleep(prelake.mostCurrent.activityBA,this,(int) (6*1000));
state = 13;
return;

case 9:
state = 4;
// Loop test with a positive step: _i <= limit4 goes on to load a frame in state 3, otherwise it
// continues to state 4. For example, _i = 6 with limit 5 ends the loop.
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) state = 3;
break;

case 10:
state = 9;
_i = ((int)(0 + _i + step4)) ;
break;

case 11:
state = 8;
// Same test for the second loop: while _i is within the list, state 7 adds a frame; afterwards
// state 8 starts playback.
if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) state = 7;
break;

case 12:
state = 11;
_i = ((int)(0 + _i + step10)) ;
break;

case 13:
state = -1;
// Runs after the sleep, so the next activity starts about 6 s after the animation began.
prelake._startnextactivity();
break;

default:
break;
}
}
}
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Typeface setup and the device layout values come before _createui, because every bitmap sample
// size there is derived from _lv.
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_createui();
return "";
}
/**
 * Each step has its own try, so a failure releasing the clip still lets the lake music stop and
 * the shared background music pause; errors are only recorded with setLastException.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
mostCurrent._intsounddad.Release();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);}
;
try { 
if (mostCurrent._mediabacksound.IsPlaying()) { 
mostCurrent._mediabacksound.Stop();};
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);}
;
try { 
// main's shared background music is paused only when main's mute flag is off.
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._main._mediabg.IsPlaying()) { 
mostCurrent._main._mediabg.Pause();};
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);}
;
return "";
}
/**
 * Restores what activity_pause released: the background bitmap if not initialized, and the voice
 * clip if not initialized. Then, with sound not muted, it plays main's background music when the
 * screen is on and the music is not already playing, and pauses it when the screen is off.
 */
public static String  _activity_resume() throws Exception{
if (_bmbg.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_bmbg.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fishing/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height);};
try { 
if (mostCurrent._intsounddad.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._intsounddad.Initialize();
mostCurrent._intsounddad.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/grandpa/grandpa_00.mp3");
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);}
;
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._mediabg.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
try { 
mostCurrent._main._mediabg.Play();
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);}
;
 };
 }else {
try { 
mostCurrent._main._mediabg.Pause();
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);}
;
 };
 };
return "";
}
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static void  _animgrandpa() throws Exception{
// Runs the sub until its first Sleep and returns then; the rest runs later from the sleep
// callback.
new ResumableSub_animGrandpa(null).resume(processBA, null);
}
/**
 * When the fish is caught, aligns its left edge with the hook's left edge.
 */
public static String  _animvaluefishtoleft_end() throws Exception{
if (_blcatched==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._imgfish.setLeft(mostCurrent._imghook.getLeft());};
return "";
}
/**
 * Moves the fish to the animator's current value. While not caught, the bitmap is swapped at the
 * edges. For example, on a 1000 px wide screen, a left beyond 1000 turns fish1 into fish2 or fish3
 * into fish4 and sets the tag to 0. A left below -70 (7%) swaps back and sets the tag to 1.
 */
public static String  _animvaluefishtoleft_update() throws Exception{
mostCurrent._imgfish.setLeft((int)(BA.ObjectToNumber(mostCurrent._animvaluefishtoleft.getAnimatedValue())));
if (_blcatched==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._imgfish.getLeft()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
if (mostCurrent._imgfish.getBitmap().equals((android.graphics.Bitmap)(mostCurrent._bmfish1.getObject()))) { 
mostCurrent._imgfish.setBitmap((android.graphics.Bitmap)(mostCurrent._bmfish2.getObject()));
 }else if(mostCurrent._imgfish.getBitmap().equals((android.graphics.Bitmap)(mostCurrent._bmfish3.getObject()))) { 
mostCurrent._imgfish.setBitmap((android.graphics.Bitmap)(mostCurrent._bmfish4.getObject()));
 };
mostCurrent._imgfish.setTag((Object)(0));
 }else if(mostCurrent._imgfish.getLeft()<-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA)) { 
if (mostCurrent._imgfish.getBitmap().equals((android.graphics.Bitmap)(mostCurrent._bmfish2.getObject()))) { 
mostCurrent._imgfish.setBitmap((android.graphics.Bitmap)(mostCurrent._bmfish1.getObject()));
 }else if(mostCurrent._imgfish.getBitmap().equals((android.graphics.Bitmap)(mostCurrent._bmfish4.getObject()))) { 
mostCurrent._imgfish.setBitmap((android.graphics.Bitmap)(mostCurrent._bmfish3.getObject()));
 };
mostCurrent._imgfish.setTag((Object)(1));
 };
 };
return "";
}
/**
 * Builds the scene in draw order on the full-screen pnlTotal. The order is child, boat, fish,
 * rock, water, then two ad panels, and later children draw over earlier ones, so rock and water
 * cover the lower part of the fish. It then starts the sounds, the grandpa animation and the ads.
 */
public static String  _createui() throws Exception{
mostCurrent._intsounddad.Initialize();
mostCurrent._intsounddad.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/grandpa/grandpa_00.mp3");
_initializebacksong();
if (_bmbg.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_bmbg.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fishing/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height);};
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"pnlTotal");
// Blue shows wherever the background image does not cover the panel.
mostCurrent._pnltotal.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(_bmbg.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imgchild.Initialize(mostCurrent.activityBA,"imgChild");
mostCurrent._imgchild.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgchild.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fishing/child.webp",(int) (mostCurrent._lv.Width/(double)3),mostCurrent._lv.Height).getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgchild.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42.1),mostCurrent.activityBA));
mostCurrent._imgboat.Initialize(mostCurrent.activityBA,"imgBoat");
mostCurrent._imgboat.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgboat.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fishing/boat.webp",(int) (mostCurrent._lv.Width/(double)3),mostCurrent._lv.Height).getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgboat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA));
mostCurrent._bmfish1.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fishing/fish1.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
mostCurrent._bmfish2.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fishing/fish2.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
mostCurrent._bmfish3.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fishing/fish3.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
mostCurrent._bmfish4.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fishing/fish4.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
mostCurrent._imgfish.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgfish.setBitmap((android.graphics.Bitmap)(mostCurrent._bmfish1.getObject()));
mostCurrent._imgfish.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgfish.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (71.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.1),mostCurrent.activityBA));
// The fish animates from minus its own width to 101% of the screen width over 3.5 s with linear
// interpolation. The update method fires as "AnimValueFishToLeft".
mostCurrent._animvaluefishtoleft.InitializeInt(processBA,(int) (0-mostCurrent._imgfish.getWidth()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (101),mostCurrent.activityBA),"AnimValueFishToLeft");
mostCurrent._animvaluefishtoleft.setDuration((long) (3500));
mostCurrent._animvaluefishtoleft.setInterpolator(mostCurrent._animobject.INTERPOLATOR_LINEAR());
// repeat forever, reversing direction each time
mostCurrent._animvaluefishtoleft.setRepeatCount(-1);
mostCurrent._animvaluefishtoleft.setRepeatMode(2);
mostCurrent._animvaluefishtoleft.Start();
mostCurrent._pnlrock.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlrock.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fishing/rock.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlrock.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25.8),mostCurrent.activityBA));
mostCurrent._pnlwater.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlwater.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fishing/water.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlwater.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (53.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46.1),mostCurrent.activityBA));
// The voice clip plays only when main's mute flag is off; a playback error is only recorded.
try { 
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._intsounddad.Play();};
 } 
       catch (Exception e48) {
			processBA.setLastException(e48);}
;
// Started after the boat view exists, because the animation sets its frames as _imgboat's
// background.
_animgrandpa();
mostCurrent._pnladd.Initialize(mostCurrent.activityBA,"");
// Two 320 x 50 dip panels are placed at the bottom-left and bottom-right corners. For example, at
// density 2 on a 1000 px high screen, each is 100 px high with its top at 900.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnladd.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._pnladd1.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnladd1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_showbottomads();
return "";
}
/**
 * Allocates fresh wrappers for this activity instance and resets the catch state and counters. It
 * is raised as "globals" before activity_create, which depends on these objects.
 */
public static String  _globals() throws Exception{
mostCurrent._pnlrod = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlrock = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlwater = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imghook = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfish = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgchild = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgboat = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfishingrod = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._animobject = new com.nineoldandroids_b4a.animation.ObjectAnimator();
mostCurrent._animvaluehookdown = new com.nineoldandroids_b4a.animation.ValueAnimator();
mostCurrent._animvaluehookup = new com.nineoldandroids_b4a.animation.ValueAnimator();
mostCurrent._animvaluefishtoleft = new com.nineoldandroids_b4a.animation.ValueAnimator();
_tmprnd = 0;
_blcatched = false;
_intrnd = 0;
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bmfish1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmfish2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmfish3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmfish4 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
_intchatchedfish = 0;
mostCurrent._lblfishcount = new anywheresoftware.b4a.objects.LabelWrapper();
// Three slots, each filled with an empty wrapper so no element is null.
mostCurrent._imgcatchedfish = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._imgcatchedfish.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgcatchedfish[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._mediabacksound = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._pnladd = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnladd1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._intsounddad = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
/**
 * Creates the interstitial with the starter's token and starts loading it; an error is recorded
 * and logged instead of thrown.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try { 
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("774317830",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads the lake track as a loop at volume 0.1 on both channels, then plays it only when main's
 * mute flag is off. The separate try blocks mean a load failure is recorded and playback is still
 * attempted.
 */
public static String  _initializebacksong() throws Exception{
try { 
mostCurrent._mediabacksound.Initialize();
mostCurrent._mediabacksound.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/lake.mp3");
mostCurrent._mediabacksound.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mediabacksound.SetVolume((float) (0.1),(float) (0.1));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
 };
try { 
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mediabacksound.Play();};
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
// Loads the next interstitial as soon as one closes, so a later show call can find it ready.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Runs once per process: picks _intchild from Rnd(0, 2), which gives 0 or 1, and allocates the
 * static background wrapper.
 */
public static String  _process_globals() throws Exception{
_intchild = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2));
_bmbg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Wraps the view's native object in a JavaObject and calls Android's View.setRotation, which takes
 * the angle in degrees.
 */
public static String  _setrotation(anywheresoftware.b4a.objects.ConcreteViewWrapper _cc,float _angle) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _cc.getObject());
_jo.RunMethod("setRotation",new Object[]{(Object)(_angle)});
return "";
}
/**
 * Adds a smart banner across the full screen width, with its top at the screen height minus the
 * height that cpublic reports, on the activity itself, above pnlTotal. Any failure is recorded and
 * logged.
 */
public static String  _showadmobbannerad(String _gravity) throws Exception{
int _adviewheight = 0;
anywheresoftware.b4a.admobwrapper.AdViewWrapper _admobbanner = null;
try { 
_adviewheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_admobbanner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(_admobbanner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adviewheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adviewheight);
_admobbanner.LoadAd();
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("774252300",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the interstitial only when the remove-ads key is not registered and the ad is initialized
 * and ready; an uninitialized ad takes the empty branch.
 */
public static String  _showadmobfullscreenbanner() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyremoveads))) { 

 if (mostCurrent._interstitialadmob.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
}else if(mostCurrent._interstitialadmob.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("774383368",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showbottomads() throws Exception{
try { 
// The comparison is true when the remove-ads key is registered, and then the method returns before
// any ad is requested.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyremoveads))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// Ads are requested only when cpublic reports an internet connection: the bottom banner first,
// then the interstitial preload.
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad("center");
_initadmobfullscreenbanner();
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("774186762",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Picks a random entry from section_lake's activity list and removes it, so each entry is used at
 * most once. For example, with three entries Rnd(0, 3) gives 0, 1 or 2 and leaves two. This
 * activity finishes before the chosen one starts. With an empty list it starts grandpatarzan and
 * then finishes.
 */
public static String  _startnextactivity() throws Exception{
if (mostCurrent._section_lake._lstactivities.getSize()>0) { 
_intrnd = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._section_lake._lstactivities.getSize());
Object _obj = mostCurrent._section_lake._lstactivities.Get(_intrnd);
mostCurrent._section_lake._lstactivities.RemoveAt(_intrnd);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_obj);
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._grandpatarzan.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
}
