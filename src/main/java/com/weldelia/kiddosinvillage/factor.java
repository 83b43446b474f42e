/*
 * Runs a small checkout game: a receipt panel slides up listing two items with their prices, the
 * player types the total on a twelve-key pad, and a correct total starts a chain of animations
 * that saves a score and opens the evenodd activity. Android lifecycle calls come in through
 * onCreate, WaitForLayout and afterFirstLayout, which raise "globals" and then activity_create on
 * the static handlers below. Those handlers reach every view and player through the static
 * mostCurrent. _mpitem must already hold at least two name-to-price entries when the screen is
 * built, and _sum keeps their total for the check. Media players are loaded on create, released on
 * pause and loaded again on resume.
 */
package com.weldelia.kiddosinvillage;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import de.donmanfred.SweetAlertDialogWrapper;

import flm.b4a.animationplus.AnimationPlusWrapper;
import flm.b4a.animationplus.AnimationSet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity hosting one B4A screen; the framework side keeps the lifecycle and event plumbing,
 * while the static underscore methods hold the screen's logic and act on whichever instance is
 * current.
 */
public class factor extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static
	 * handlers dereference it for every view, so they assume an instance is current when they run.
	 */
	public static factor mostCurrent;
	/**
	 * Static flag reset by each onCreate, so WaitForLayout calls afterFirstLayout once per created
	 * instance and ignores later polls.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process, where it is passed as the firsttime
	 * argument, then set to false for the rest of the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created by the first onCreate and reused by every later
	 * instance, so loaded subs and static state outlive single activities.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to the layout; it stays null until the first layout pass,
	 * which onResume uses to tell that creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so two copies of this screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked running and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Lazily cached result of subExists; null means not looked up yet, so the lookup runs at most
     * once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c;
	public PanelWrapper _pnltotal;
	public PanelWrapper _pnlfactor;
	public AnimationWrapper _animfactor;
	public AnimationPlusWrapper _animfactor2;
	/**
	 * Twelve keypad buttons allocated in _globals; their order is the order of _lsttag, so index i
	 * gets tag _lsttag.Get(i).
	 */
	public ButtonWrapper[] _btnnumber;
	public ButtonWrapper _btnaccept;
	public ButtonWrapper _btndelete;
	public LabelWrapper _lblresult;
	public LabelWrapper _lblitem1;
	public LabelWrapper _lblitem2;
	public LabelWrapper _lblprice1;
	public LabelWrapper _lblprice2;
	public LabelWrapper _lblcorrect;
	/**
	 * Button tags by index, read when the keypad is built so each button can tell in
	 * _btnnumber_click what it stands for.
	 */
	public List _lsttag;
	/**
	 * Static map read by position: keys 0 and 1 are item names and values 0 and 1 are their
	 * prices; activity_create needs two entries, and nothing in this class adds any.
	 */
	public static Map _mpitem;
	public static Timer _tmtick;
	/**
	 * Expected answer, the sum of the two prices read from _mpitem; _btnnumber_click compares the
	 * typed number against it.
	 */
	public static int _sum;
	public ImageViewWrapper _imgstamp;
	/**
	 * Static, so the background is decoded once per process and reused by later instances; create
	 * and resume decode it only when it is not yet initialized.
	 */
	public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmbg;
	public ImageViewWrapper _imgteddy;
	public PanelWrapper _pnlprefactor;
	/**
	 * Stamp animation set, rebuilt on each correct check; the animStamp end handler stops it
	 * before hiding the stamp.
	 */
	public AnimationSet _oanimset;
	public IME _oime;
	/**
	 * Device width and height, used as the target size when decoding sampled bitmaps.
	 */
	public LayoutValues _lv;
	/**
	 * Sound players: each is initialized and loaded in activity_create or activity_resume and
	 * released in activity_pause, so Play is only valid between those calls.
	 */
	public MediaPlayerWrapper _intsoundcashopen;
	public MediaPlayerWrapper _intsoundcashclose;
	public MediaPlayerWrapper _intsoundtap;
	public MediaPlayerWrapper _intsoundwrong;
	public MediaPlayerWrapper _intsoundsuccess;
	public MediaPlayerWrapper _intsoundsparkle;
	public MediaPlayerWrapper _intsounddad;
	public MediaPlayerWrapper _intsounddad0;
	public MediaPlayerWrapper _intsounddad1;
	public ImageViewWrapper _imgpointer;
	public SweetAlertDialogWrapper _sweet;
	public AdViewWrapper.InterstitialAdWrapper _interstitialadmob;
	/**
	 * Rewarded-video helper, used by _initadmobvideo, _showadmobvideo and _watchvideotoskip.
	 */
	public adshelper _ads;
	public dateutils _dateutils;
	/**
	 * References to the program's other modules; this screen reads shared state through them, such
	 * as _main._blismute for mute, _main._tfont for the label font and _main._mediabg for
	 * background music.
	 */
	public main _main;
	public section_icecream _section_icecream;
	public cpublic _cpublic;
	public starter _starter;
	public chocolate _chocolate;
	public kissmom _kissmom;
	public battery _battery;
	public clock _clock;
	public egggame _egggame;
	public premusic _premusic;
	public toydesign _toydesign;
	public cakedesign _cakedesign;
	public fishing _fishing;
	public flour _flour;
	public froggame _froggame;
	public fruitpackagingtype _fruitpackagingtype;
	public milk _milk;
	public aboutus _aboutus;
	public actionlauncher _actionlauncher;
	public addownloader _addownloader;
	public adverdatadownloader _adverdatadownloader;
	public catchgame _catchgame;
	public compass _compass;
	public evenodd _evenodd;
	public feedanimals _feedanimals;
	public findword _findword;
	public firebasemessaging _firebasemessaging;
	public footprint _footprint;
	public fruitpackaging _fruitpackaging;
	public fruitpackagingcolor _fruitpackagingcolor;
	public grandpatarzan _grandpatarzan;
	public highfive _highfive;
	public kids _kids;
	public kitchen_1 _kitchen_1;
	public mix _mix;
	public msgboard _msgboard;
	public nextgame _nextgame;
	public notificationlauncher _notificationlauncher;
	public oven _oven;
	public playinstru_daf _playinstru_daf;
	public playinstru_wind _playinstru_wind;
	public playinstrument _playinstrument;
	public playinstrument1 _playinstrument1;
	public preicecream _preicecream;
	public prekitchen _prekitchen;
	public prelake _prelake;
	public preshop _preshop;
	public price _price;
	public pushserviceimagedownloader _pushserviceimagedownloader;
	public readycake _readycake;
	public robot _robot;
	public section_farm _section_farm;
	public section_house _section_house;
	public section_lake _section_lake;
	public section_music _section_music;
	public section_shop _section_shop;
	public setting _setting;
	public shake _shake;
	public shovelgame _shovelgame;
	public versioncheckdatadownloader _versioncheckdatadownloader;
	public winsection_lake _winsection_lake;
	public httputils2service _httputils2service;
	
	 /**
	  * Forwards each permission result as its own activity_permissionresult event, pairing
	  * permissions[i] with grantResults[i]; a result of 0 is PackageManager.PERMISSION_GRANTED, so
	  * the second argument is true only for granted permissions.
	  */
	 @Override
	  public void onRequestPermissionsResult(int requestCode, String[] permissions,
	     int[] grantResults) {
	 	for (int i = 0;i < permissions.length;i++) {
	  	    Object[] o = new Object[] {permissions[i], (grantResults[i] == 0)};
	  		processBA.raiseEventFromDifferentThread(null,null,0, "activity_permissionresult", true, o);
	  			}
	  }
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so WaitForLayout, which reads only the static field, polls this
        // instance.
        mostCurrent = this;
		// Only the first instance in the process builds processBA and loads its subs; later
		// instances reuse them.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.factor");
			processBA.loadHtSubs(this.getClass());
	        // Screen density, e.g. 2.0 on an xhdpi device, saved so the layout code can convert
	        // dip to pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (factor).");
				p.finish();
			}
		}
        // Marks the activity paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which Android enforces by
		// throwing, so both window settings come before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Clears the shared weak link to the old activity BA; afterFirstLayout installs the new
		// one once layout has run.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout does real work for this instance even if an earlier instance
		// already set the flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when the helper returns true is the layout poll posted here, 5 ms after creation.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, since views cannot be placed by percentage
	 * before the screen size is known.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet, so the runnable posts
			// itself again and returns.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size so later layout passes keep the size
			// that the percentage placement was computed against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-instance BA, raises the globals and create events, then resume; runs once
	 * per instance after the first measured layout.
	 */
	private void afterFirstLayout() {
        // An instance replaced before its layout finished does nothing, leaving setup to the
        // current one.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.factor");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL on the first create and CREATE on each one, then
        // the activity wrapper is re-bound for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinvillage.factor", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the globals event, and both before activity_create,
        // which uses the wrappers that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (factor) Create, isFirst = " + isFirst + " **");
        // Passes isFirst as the firsttime argument; it is set to false right after so later
        // instances see false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// An event handler in activity_create may have moved on to another instance; resume is
		// raised only if this one is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (factor) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection and a failure is
        // only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Menu items collected before the menu exists; onCreateOptionsMenu turns them into real
	 * Android menu items.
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
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick sub exists to handle it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);                
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook returning true has built the menu itself, so the default building is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no collected items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar show
                    // in the action bar when it has room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the B4A culture so the click raises a lowercase
			// <name>_click sub name.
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
/**
 * Lets a hook adjust the menu and always returns true so the menu is shown.
 */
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
    /**
     * Raises activity_windowfocuschanged only when that sub exists, passing whether the window
     * gained focus.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Routes a menu click to the sub named by eventName plus "_click", passing the item title as
	 * sender.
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
     * Returns the class object, which _initadmobvideo and _showadmobvideo pass to the ads helper
     * as the target for RewardAd events.
     */
    public static Class<?> getObject() {
		return factor.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true fully handles the key and the activity_keypress logic is skipped.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above the back key is posted to run later and reported as consumed
            // now; the posted runnable may then finish the activity.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.keyCode = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys run the keypress sub at once, so its answer decides whether Android
                // sees the key as handled.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");		
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result or true counts as handled; only an explicit false lets the key reach
            // the default handler.
            if (res == null || res == true)
                return true;
            }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so getIntent returns it rather than the one that first started the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout runs, so a pause during creation has no screen
        // state to report.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (factor) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (factor) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as the userclosed argument, true when the activity
        // is leaving for good.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause that is not finishing records this instance so the next onCreate in the process
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is no longer a candidate for the next onCreate to finish.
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
      * Posted by onResume so the resume event runs after the activity is fully resumed; the weak
      * reference keeps a queued message from holding a destroyed activity.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			// Does nothing if another instance became current, or none is, between posting and
			// running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (factor) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	      @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, handled by _globals, which allocates this screen's wrapper
	 * objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Calls main.initializeProcessGlobals by reflection using the application package name; any
	 * failure is rethrown unchecked and stops creation.
	 */
	public static void initializeProcessGlobals() {
		     try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
/**
 * Builds the screen: loads sounds and bitmaps, places the panels, the answer label and the keypad,
 * fills the receipt from _mpitem into _sum, slides the receipt into view and starts ads; needs
 * _globals to have run first.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// All players load in one try block, so the first failed load skips the rest and only records the
// exception.
try {
mostCurrent._intsounddad.Initialize();
mostCurrent._intsounddad.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/father/3.mp3");
mostCurrent._intsounddad0.Initialize();
// Rnd excludes its upper bound, so Rnd(10,14) picks a father clip numbered 10 to 13.
mostCurrent._intsounddad0.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/father/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(10,14))+".mp3");
mostCurrent._intsounddad1.Initialize();
// Rnd(8,10) picks clip 8 or 9, played when the typed answer is wrong.
mostCurrent._intsounddad1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/father/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(8,10))+".mp3");
mostCurrent._intsoundcashopen.Initialize();
mostCurrent._intsoundcashopen.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/cashier_open.mp3");
mostCurrent._intsoundcashclose.Initialize();
mostCurrent._intsoundcashclose.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/cashier_close.mp3");
mostCurrent._intsoundtap.Initialize();
mostCurrent._intsoundtap.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/pick_up_tool.mp3");
mostCurrent._intsoundwrong.Initialize();
mostCurrent._intsoundwrong.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/wrongmoney.mp3");
mostCurrent._intsoundsuccess.Initialize();
mostCurrent._intsoundsuccess.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/success_machine.mp3");
mostCurrent._intsoundsparkle.Initialize();
mostCurrent._intsoundsparkle.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/particles_sparkle.mp3");
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);};
// The background is decoded sampled to the screen size, and only the first time per process, since
// _bmbg is static.
if (_bmbg.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_bmbg.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"factor/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height);};
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
// The root panel covers the whole activity, 100% of width by 100% of height; every other view
// hangs from it or from the receipt panel.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(_bmbg.getObject()));
mostCurrent._imgstamp.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgstamp.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgstamp.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"factor/stamp.webp").getObject()));
// The stamp starts at x = -24.4% of the width with a width of 24.4%, so it sits just off the left
// edge until its animation moves it.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgstamp.getObject()),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (71.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32.4),mostCurrent.activityBA));
mostCurrent._pnlfactor.Initialize(mostCurrent.activityBA,"");
// The receipt panel starts low at y = 56.1% of the height; it slides up to 4.6% at the end of this
// method.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlfactor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (63.3),mostCurrent.activityBA));
mostCurrent._pnlfactor.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"factor/factor.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._pnlprefactor.Initialize(mostCurrent.activityBA,"");
// Added after the receipt panel so it is drawn above it and hides the receipt's lower part while
// the receipt sits low.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlprefactor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.38),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32.8),mostCurrent.activityBA));
mostCurrent._pnlprefactor.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"factor/layer.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
// Each Play is skipped when _main._blismute is true and guarded by its own try, so a failed sound
// never stops the setup.
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
try {
mostCurrent._intsounddad.Play();
 } 
       catch (Exception e42) {
			processBA.setLastException(e42);};
 };
// Prepares the exit move: the receipt panel travels up by a full screen height in 1300 ms and
// stays there; it is started by the animStamp chain, and its end raises animTranslate2.
mostCurrent._animfactor2.InitializeTranslate(mostCurrent.activityBA,"animTranslate2",(float) (0),(float) (0),(float) (0),-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._animfactor2.setDuration((long) (1300));
mostCurrent._animfactor2.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblresult.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblresult.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (254),(int) (223)));
// Font size is 70% of 17% of the height, turned from pixels to dip; e.g. height 1000 px at density
// 2 gives 170*700/2000 = 59.5.
mostCurrent._lblresult.setTextSize((float) ((double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA)*700)/anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblresult.setTypeface((android.graphics.Typeface)(mostCurrent._main._tfont.getObject()));
mostCurrent._lblresult.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._lblresult.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.9),mostCurrent.activityBA));
// Must be filled before the keypad loop, which reads one tag per button index.
mostCurrent._lsttag.Initialize();
// Tags by button index: indexes 0-8 carry digits 1-9, index 9 carries 100 (delete), index 10
// carries digit 0, and index 11 carries 200 (check). The list needs one entry per button, or
// Get(_ibtn) fails for the missing index.
mostCurrent._lsttag.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (100),(int) (0),(int) (200)}));
// Twelve keypad buttons; image and tag follow the running button index.
int _ibtn = (int) (0);
{
// Outer counter of the keypad loop; the B4A for-loop form tests both step directions, and with
// step 1 only the first test applies.
int step76 = 1;
int limit76 = (int) (3);
// The outer loop runs 4 times and the inner one 12/4 = 3 times, so _ibtn takes each value 0 to 11
// exactly once. If _btnnumber ever has a size that is not a multiple of 4, the inner limit is
// truncated and some buttons are never initialized.
for (int _index = (int) (0) ; (step76 > 0 && _index <= limit76) || (step76 < 0 && _index >= limit76); _index = ((int)(0 + _index + step76)) ) {
{
final int step77 = 1;
final int limit77 = (int) ((mostCurrent._btnnumber.length/(double)4)-1);
for (int _jindex = (int) (0) ; (step77 > 0 && _jindex <= limit77) || (step77 < 0 && _jindex >= limit77); _jindex = ((int)(0 + _jindex + step77)) ) {
mostCurrent._btnnumber[_ibtn].Initialize(mostCurrent.activityBA,"btnNumber");
// The image name uses the button index, not the digit, so bt_0.webp belongs to digit 1 and
// bt_10.webp to digit 0.
mostCurrent._btnnumber[_ibtn].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"factor/bt_"+BA.NumberToString(_ibtn)+".webp").getObject()));
mostCurrent._btnnumber[_ibtn].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._btnnumber[_ibtn].setTag(mostCurrent._lsttag.Get(_ibtn));
_ibtn = (int) (_ibtn+1);
 }
};
 }
};
// Keypad rows sit at y = 35%, 46.7%, 59% and 72.2% of the height, each button 10.9% wide by 11.8%
// high, with columns near x = 50%, 60% and 71%.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btnnumber[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btnnumber[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btnnumber[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btnnumber[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btnnumber[(int) (4)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btnnumber[(int) (5)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btnnumber[(int) (6)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (59),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btnnumber[(int) (7)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (59),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btnnumber[(int) (8)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (59),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA));
// The bottom row holds index 9 (delete) on the left, index 10 (digit 0) in the middle and index 11
// (check) on the right.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btnnumber[(int) (9)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btnnumber[(int) (10)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btnnumber[(int) (11)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA));
mostCurrent._lblprice1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblprice1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblprice1.setTextSize((float) ((double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA)*600)/anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblprice1.setTypeface((android.graphics.Typeface)(mostCurrent._main._tfont.getObject()));
mostCurrent._lblprice1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._pnlfactor.AddView((android.view.View)(mostCurrent._lblprice1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
// The first price is padded with two spaces and the second prefixed with "+", so the receipt reads
// as an addition.
mostCurrent._lblprice1.setText(BA.ObjectToCharSequence("  "+BA.ObjectToString(_mpitem.GetValueAt((int) (0)))));
mostCurrent._lblitem1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblitem1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblitem1.setTextSize((float) ((double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA)*500)/anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblitem1.setTypeface((android.graphics.Typeface)(mostCurrent._main._tfont.getObject()));
mostCurrent._lblitem1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._pnlfactor.AddView((android.view.View)(mostCurrent._lblitem1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.5),mostCurrent.activityBA));
mostCurrent._lblitem1.setText(BA.ObjectToCharSequence(_mpitem.GetKeyAt((int) (0))));
// _sum starts from the first price; the second price is added once its labels exist.
_sum = (int) (BA.ObjectToNumber(_mpitem.GetValueAt((int) (0))));
mostCurrent._lblprice2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblprice2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblprice2.setTextSize((float) ((double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA)*600)/anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblprice2.setTypeface((android.graphics.Typeface)(mostCurrent._main._tfont.getObject()));
mostCurrent._lblprice2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._pnlfactor.AddView((android.view.View)(mostCurrent._lblprice2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._lblprice2.setText(BA.ObjectToCharSequence("+"+BA.ObjectToString(_mpitem.GetValueAt((int) (1)))));
mostCurrent._lblitem2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblitem2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblitem2.setTextSize((float) ((double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA)*500)/anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblitem2.setTypeface((android.graphics.Typeface)(mostCurrent._main._tfont.getObject()));
mostCurrent._lblitem2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._pnlfactor.AddView((android.view.View)(mostCurrent._lblitem2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.5),mostCurrent.activityBA));
mostCurrent._lblitem2.setText(BA.ObjectToCharSequence(_mpitem.GetKeyAt((int) (1))));
// With prices 30 and 45 in _mpitem, _sum becomes 75, which the player must type to pass.
_sum = (int) (_sum+BA.ObjectToNumber(_mpitem.GetValueAt((int) (1))));
// Left empty here; a correct check writes _sum into it as the receipt total.
mostCurrent._lblcorrect.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblcorrect.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblcorrect.setTextSize((float) ((double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA)*500)/anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblcorrect.setTypeface((android.graphics.Typeface)(mostCurrent._main._tfont.getObject()));
mostCurrent._lblcorrect.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._pnlfactor.AddView((android.view.View)(mostCurrent._lblcorrect.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.4),mostCurrent.activityBA));
mostCurrent._imgteddy.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlfactor.AddView((android.view.View)(mostCurrent._imgteddy.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (44.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.4),mostCurrent.activityBA));
mostCurrent._imgteddy.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgteddy.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"factor/teddy.webp").getObject()));
// The teddy stays hidden until the animStamp end handler shows it.
mostCurrent._imgteddy.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
try {
mostCurrent._intsoundcashopen.Play();
 } 
       catch (Exception e148) {
			processBA.setLastException(e148);};
 };
// Slides the receipt from y = 56.1% up to 4.6% in 1000 ms, out from under the layer panel.
mostCurrent._pnlfactor.SetLayoutAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (63.3),mostCurrent.activityBA));
// Ads come last so the game screen is already built if ad setup fails or is slow.
_showbottomads();
return "";
}
/**
 * Releases every sound player and pauses the shared background music; activity_resume loads the
 * players again.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
// One try covers all releases, so a failure on one player leaves those after it unreleased.
mostCurrent._intsounddad0.Release();
mostCurrent._intsounddad1.Release();
mostCurrent._intsounddad.Release();
mostCurrent._intsoundcashopen.Release();
mostCurrent._intsoundcashclose.Release();
mostCurrent._intsoundtap.Release();
mostCurrent._intsoundwrong.Release();
mostCurrent._intsoundsuccess.Release();
mostCurrent._intsoundsparkle.Release();
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);};
try {
// Background music is paused only when sound is on and it is playing, so a muted player is never
// touched.
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._main._mediabg.IsPlaying()) { 
mostCurrent._main._mediabg.Pause();};
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);};
return "";
}
/**
 * Reloads the players that activity_pause released. Resume also follows activity_create, whose
 * players are kept.
 */
public static String  _activity_resume() throws Exception{
// The background may need decoding again if _bmbg was not yet initialized in this process.
if (_bmbg.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_bmbg.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"factor/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height);};
try {
// Only _intsounddad is tested; when it reports uninitialized, all nine players are initialized and
// loaded again, with new random picks for the two father clips.
if (mostCurrent._intsounddad.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._intsounddad.Initialize();
mostCurrent._intsounddad.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/father/3.mp3");
mostCurrent._intsounddad0.Initialize();
mostCurrent._intsounddad0.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/father/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(10,14))+".mp3");
mostCurrent._intsounddad1.Initialize();
mostCurrent._intsounddad1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/father/"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(8,10))+".mp3");
mostCurrent._intsoundcashopen.Initialize();
mostCurrent._intsoundcashopen.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/cashier_open.mp3");
mostCurrent._intsoundcashclose.Initialize();
mostCurrent._intsoundcashclose.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/cashier_close.mp3");
mostCurrent._intsoundtap.Initialize();
mostCurrent._intsoundtap.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/pick_up_tool.mp3");
mostCurrent._intsoundwrong.Initialize();
mostCurrent._intsoundwrong.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/wrongmoney.mp3");
mostCurrent._intsoundsuccess.Initialize();
mostCurrent._intsoundsuccess.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/success_machine.mp3");
mostCurrent._intsoundsparkle.Initialize();
mostCurrent._intsoundsparkle.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/particles_sparkle.mp3");
 };
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);};
try {
// Music restarts only when sound is on, the screen is on, and it is not already playing.
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False && mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)) { 
if (mostCurrent._main._mediabg.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._mediabg.Play();};
 };
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);};
return "";
}
/**
 * Hides the stamp once its shrink animation reports its end.
 */
public static String  _animresize_animationend() throws Exception{
mostCurrent._imgstamp.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the resumable sequence that follows the stamp move; the sub keeps running across its
 * Sleep calls.
 */
public static void  _animstamp_animationend() throws Exception{
ResumableSub_animStamp_AnimationEnd rsub = new ResumableSub_animStamp_AnimationEnd(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the animStamp end handler: each Sleep returns from resume and the runtime
 * calls resume again later with the next state; parent is null, and parent.mostCurrent still works
 * because mostCurrent is static.
 */
public static class ResumableSub_animStamp_AnimationEnd extends BA.ResumableSub {
public ResumableSub_animStamp_AnimationEnd(factor parent) {
this.parent = parent;
}
factor parent;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// State 0 waits 200 ms, then continues in state 2.
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,200);
this.state = 2;
return;
// Shows the teddy, stops the stamp animation set and hides the stamp, then waits 2500 ms before
// state 3.
case 2:
this.state = 1;
parent.mostCurrent._imgteddy.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._oanimset.Stop((android.view.View)(parent.mostCurrent._imgstamp.getObject()));
parent.mostCurrent._imgstamp.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,2500);
this.state = 3;
return;
// Starts the receipt's upward exit; its end raises animTranslate2, which moves on to the next
// game.
case 3:
this.state = 1;
parent.mostCurrent._animfactor2.Start((android.view.View)(parent.mostCurrent._pnlfactor.getObject()));
 if (true) break;

// State 1 ends the sub by setting state -1, which returns on the next loop pass.
case 1:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static String  _animtranslate_animationend() throws Exception{
return "";
}
public static String  _animtranslate1_animationend() throws Exception{
return "";
}
/**
 * Starts the resumable sequence that runs once the receipt has left the screen.
 */
public static void  _animtranslate2_animationend() throws Exception{
ResumableSub_animTranslate2_AnimationEnd rsub = new ResumableSub_animTranslate2_AnimationEnd(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the end of the receipt's exit: wait 200 ms, save the score, then leave for
 * evenodd.
 */
public static class ResumableSub_animTranslate2_AnimationEnd extends BA.ResumableSub {
public ResumableSub_animTranslate2_AnimationEnd(factor parent) {
this.parent = parent;
}
factor parent;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,200);
this.state = 2;
return;
case 2:
this.state = 1;
// Saves a score of 1 under "factor" before finishing, so the result is stored before this screen
// closes.
parent.mostCurrent._cpublic._savescore(mostCurrent.activityBA,(int) (1),"factor");
parent.mostCurrent._activity.Finish();
// Finish comes before StartActivity, so this screen is closing when evenodd opens.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._evenodd.getObject()));
 if (true) break;

case 1:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Handles all twelve keypad buttons, which share the btnNumber event: digits append to the answer,
 * the delete key removes one digit, and the check key compares the answer with _sum.
 */
public static String  _btnnumber_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
flm.b4a.animationplus.AnimationPlusWrapper _animstamp = null;
flm.b4a.animationplus.AnimationPlusWrapper _animbtn = null;
flm.b4a.animationplus.AnimationPlusWrapper _animresize = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender returns the view that raised the event, wrapped here so its tag tells which key was
// pressed.
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_animbtn = new flm.b4a.animationplus.AnimationPlusWrapper();
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
try {
mostCurrent._intsoundtap.Play();
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);};
 };
// Each press nudges the button down by 0.7% of the height for 200 ms as tap feedback.
_animbtn.InitializeTranslate(mostCurrent.activityBA,"animButton",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.7),mostCurrent.activityBA));
_animbtn.setDuration((long) (200));
_animbtn.Start((android.view.View)(_btn.getObject()));
// Tag 200 checks the answer, tag 100 deletes the last digit, any other tag is a digit.
if ((_btn.getTag()).equals((Object)(200)) || (_btn.getTag()).equals((Object)(100))) { 
 }else {
// Digits stop once the answer has more than 5 characters, so at most 6 digits fit; with "123456"
// shown a further digit is ignored.
if (mostCurrent._lblresult.getText().length()>5) { 
if (true) return "";};
mostCurrent._lblresult.setText(BA.ObjectToCharSequence(mostCurrent._lblresult.getText()+BA.ObjectToString(_btn.getTag())));
 };
if ((_btn.getTag()).equals((Object)(200))) { 
// The empty test comes first, so an empty answer goes to the wrong branch rather than into
// parseDouble; "075" parses to 75.0 and matches a _sum of 75.
if (!mostCurrent._lblresult.getText().equals("") && _sum==Double.parseDouble(mostCurrent._lblresult.getText())) { 
// Only the check button is disabled, so the success sequence cannot start twice; digits and delete
// stay active.
_btn.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblcorrect.setText(BA.ObjectToCharSequence(_sum));
_animstamp = new flm.b4a.animationplus.AnimationPlusWrapper();
// The stamp moves 63.32% right and 38.3% up, from x = -24.4%, y = 71.5% to about x = 38.9%, y =
// 33.2% of the screen, over the receipt.
_animstamp.InitializeTranslate(mostCurrent.activityBA,"animStamp",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (63.32),mostCurrent.activityBA),-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (38.3),mostCurrent.activityBA));
_animstamp.setDuration((long) (500));
_animresize = new flm.b4a.animationplus.AnimationPlusWrapper();
// Shrinks the stamp from full size to 60% as it moves; its end raises animResize, which hides the
// stamp.
_animresize.InitializeScale(mostCurrent.activityBA,"animResize",(float) (1),(float) (1),(float) (0.6),(float) (0.6));
mostCurrent._oanimset.Initialize(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._oanimset.AddAnimation(_animstamp);
mostCurrent._oanimset.AddAnimation(_animresize);
mostCurrent._oanimset.setDuration((long) (600));
mostCurrent._oanimset.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
// Brought to front so the stamp is drawn above the receipt panel it lands on.
mostCurrent._imgstamp.BringToFront();
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
try {
// The opening voice and cash-open players are released before the success sounds play.
mostCurrent._intsounddad.Release();
mostCurrent._intsoundcashopen.Release();
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);};
try {
mostCurrent._intsoundsuccess.Play();
 } 
       catch (Exception e37) {
			processBA.setLastException(e37);};
try {
mostCurrent._intsoundsparkle.Play();
 } 
       catch (Exception e41) {
			processBA.setLastException(e41);};
 };
mostCurrent._oanimset.Start((android.view.View)(mostCurrent._imgstamp.getObject()));
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
try {
mostCurrent._intsounddad0.Play();
 } 
       catch (Exception e49) {
			processBA.setLastException(e49);};
 };
 }else {
// Reached on a wrong total and also on an empty answer; the wrong sound and a father clip play
// unless muted.
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
try {
mostCurrent._intsoundwrong.Play();
mostCurrent._intsounddad1.Play();
 } 
       catch (Exception e55) {
			processBA.setLastException(e55);};
 };
// Clears the answer so the player starts over.
mostCurrent._lblresult.setText(BA.ObjectToCharSequence(""));
// Offers a rewarded video to skip the game, only when an ad is ready.
_watchvideotoskip();
 };
 };
if ((_btn.getTag()).equals((Object)(100))) { 
if (mostCurrent._lblresult.getText().equals("")) { 
mostCurrent._lblresult.setText(BA.ObjectToCharSequence(""));
 }else {
// Removes the last digit; an empty answer stays empty, so delete on nothing has no effect.
mostCurrent._lblresult.setText(BA.ObjectToCharSequence(mostCurrent._lblresult.getText().substring((int) (0),mostCurrent._lblresult.getText().length()-1)));
 };
 };
return "";
}
/**
 * Allocates fresh wrappers for each instance; raised from afterFirstLayout before activity_create,
 * which initializes them.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlfactor = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._animfactor = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._animfactor2 = new flm.b4a.animationplus.AnimationPlusWrapper();
// Twelve slots, one per entry in _lsttag; each slot gets its own wrapper before use.
mostCurrent._btnnumber = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (12)];
{
int d0 = mostCurrent._btnnumber.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btnnumber[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._btnaccept = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndelete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblresult = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblitem1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblitem2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblprice1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblprice2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcorrect = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lsttag = new anywheresoftware.b4a.objects.collections.List();
// _sum goes back to 0 each time a screen is built; activity_create then sets it from _mpitem.
_sum = (int) (0);
mostCurrent._imgstamp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgteddy = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlprefactor = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._oanimset = new flm.b4a.animationplus.AnimationSet();
mostCurrent._oime = new anywheresoftware.b4a.objects.IME();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._intsoundcashopen = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._intsoundcashclose = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._intsoundtap = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._intsoundwrong = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._intsoundsuccess = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._intsoundsparkle = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._intsounddad = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._intsounddad0 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._intsounddad1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._imgpointer = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._sweet = new de.donmanfred.SweetAlertDialogWrapper();
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new adshelper();
return "";
}
/**
 * Prepares an interstitial with the token from the starter service; errors are recorded and
 * logged, never thrown.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("725493510",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideo() throws Exception{
try {
mostCurrent._ads._initialize(processBA);
// Passes this class and the prefix RewardAd, so the helper's results come back as the _rewardad_*
// subs below.
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,factor.getObject(),"RewardAd");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("725690117",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads the next interstitial as soon as one closes, so a later show finds one ready.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Creates the static map, timer and bitmap once per process, ahead of any activity_create.
 */
public static String  _process_globals() throws Exception{
_mpitem = new anywheresoftware.b4a.objects.collections.Map();
_tmtick = new anywheresoftware.b4a.objects.Timer();
_bmbg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _rewardad_failedtoreceivead(String _msg) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * A finished rewarded video counts as skipping this game.
 */
public static String  _rewardad_rewarded(Object _name) throws Exception{
_rewardadrewarded();
return "";
}
/**
 * Leaves for evenodd without calling _savescore, so a skipped game stores no score.
 */
public static String  _rewardadrewarded() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._evenodd.getObject()));
return "";
}
/**
 * Adds a smart banner across the full width at the bottom; e.g. with height 1920 px and a 150 px
 * ad, it is placed at y = 1770.
 */
public static String  _showadmobbannerad(String _pos) throws Exception{
int _adheight = 0;
anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
try {
_adheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(_bannerad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
_bannerad.LoadAd();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("725427980",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try {
// Shows the interstitial only when the remove-ads key is not registered and the ad is initialized
// and loaded.
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False && mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("725559048",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobvideo() throws Exception{
try {
// Shows a rewarded video if one is ready; otherwise it only starts fetching one, so nothing
// appears on that tap.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,factor.getObject(),"RewardAd");
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("725755656",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Needs an internet connection; the banner also needs the remove-ads key to be unregistered, while
 * the interstitial and rewarded video are prepared in either case.
 */
public static String  _showbottomads() throws Exception{
try {
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
_showadmobbannerad("center");
 };
_initadmobfullscreenbanner();
_initadmobvideo();
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("725362447",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _videosweet_oncancel() throws Exception{
try {
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("724838149",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Dismisses the dialog first, then tries to show the rewarded video.
 */
public static String  _videosweet_onconfirm() throws Exception{
try {
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("724903685",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_showadmobvideo();
return "";
}
public static String  _videosweet_ondismiss() throws Exception{
return "";
}
/**
 * After a wrong answer, offers a video to skip the game with a dialog whose confirm button runs
 * _videosweet_onconfirm and whose cancel button runs _videosweet_oncancel.
 */
public static String  _watchvideotoskip() throws Exception{
String[] _sweetmsg = null;
try {
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
_sweetmsg = mostCurrent._cpublic._getwatchvideosweetmsg(mostCurrent.activityBA);
mostCurrent._sweet.Initialize(mostCurrent.activityBA,"videoSweet");
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeNormal());
// Reads four strings from the message array in order: title, content, confirm text and cancel
// text, so it must hold at least four entries.
mostCurrent._sweet.withTitleText(_sweetmsg[(int) (0)]).withContentText(_sweetmsg[(int) (1)]).withConfirmText(_sweetmsg[(int) (2)]).withCancelText(_sweetmsg[(int) (3)]).showCancelButton(anywheresoftware.b4a.keywords.Common.True).show();
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("724772622",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs the activity_keypress sub for a key, either at once or posted later for the back key.
 */
private class HandleKeyDelayed implements Runnable {
    int keyCode; 
    public void run() {
        runDirectly(keyCode);
    }
    public boolean runDirectly(int keyCode) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        // A null result or true means the sub handled the key.
        if (res == null || res == true) {
            return true;
        }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    
    }
}
}
