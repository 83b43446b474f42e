/*
 * Main launcher screen of the app: a horizontally scrolling village scene two screens wide, with
 * six transparent hotspots that open section activities, animated decorations and four tappable
 * kids. Android lifecycle, key, menu and permission callbacks are forwarded into the BA event
 * runtime (processBA and activityBA), which dispatches to the underscore-prefixed handlers further
 * down. On the first create in a process a splash panel is shown; its 3000 ms timer removes it,
 * scrolls the scene and may show a poster advertisement whose metadata is cached in ad-data.txt
 * and refreshed from a downloaded JSON list. Static fields hold process-wide state that survives
 * instance recreation, while instance fields hold views. initializeProcessGlobals and _globals
 * must run before activity_create, which afterFirstLayout enforces.
 */
package com.weldelia.kiddosinvillage;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.donmanfred.SweetAlertDialogWrapper;

import flm.b4a.animationplus.AnimationDrawable;
import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause (unless dontPause). Every static handler
	 * below reaches views and activityBA through it, so they assume a live, laid-out instance.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate and set once WaitForLayout sees a non-zero width, so
	 * afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it becomes the
	 * FirstTime argument, which is what limits the splash and poster banner to the first launch.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so module process globals are initialized once per process,
     * not on every activity recreation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime created by the first onCreate on the application context; later
	 * instances reuse it, so events keep reaching the same handlers.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is a different object, keeping a single main alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but does not mark the process paused or clear
     * mostCurrent.
     */
    public static boolean dontPause;
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tfont = null;
	/**
	 * Checked before every sound or music playback in this file; _process_globals sets it to
	 * false.
	 */
	public static boolean _blismute = false;
	/**
	 * Splash timer with event prefix tmSplash and a 3000 ms interval; its tick removes the splash
	 * and tries the poster banner.
	 */
	public static anywheresoftware.b4a.objects.Timer _tmsplash = null;
	/**
	 * Background music player kept static so it survives activity recreation; paused in
	 * activity_pause and restarted in activity_resume.
	 */
	public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mediabg = null;
	public static java.lang.String _spackagename = "";
	public static java.lang.String _skeyremoveads = "";
	public static float _fscreensize = 0f;
	public static int _intadtype = 0;
	public static java.lang.String _adunitidbanner1 = "";
	public static boolean _bladmobavailablecountry = false;
	/**
	 * SoundPool ids indexed by kid tag 0 to 3; _initsounds fills 0 and 2 with girl sounds and 1
	 * and 3 with boy sounds.
	 */
	public static int[] _intkidhappy = null;
	/**
	 * Starts true from _globals, then activity_create overwrites it with FirstTime;
	 * _showposterbanner does nothing while it is false.
	 */
	public static boolean _blfirsttime = false;
	public static int _inttitle = 0;
	public static int _intwelcome = 0;
	public static int _intwater = 0;
	public static int _intfirework = 0;
	/**
	 * Remote ad list address built in _globals; passed to the ad data downloader by _checkaddata.
	 */
	public static java.lang.String _sposterbannerurl = "";
	/**
	 * Target link of a touched poster; _adfader_animationend opens it when non-empty, and the back
	 * key clears it so closing by back opens nothing.
	 */
	public static java.lang.String _sposterbannerlink = "";
	/**
	 * Set when the poster exit animation starts (and again when it ends); while true, neither back
	 * nor touch starts another exit animation. Only _globals resets it to false.
	 */
	public static boolean _blanimonrun = false;
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Six hotspot panels whose tag (0 to 5) selects the section activity started in
	 * _pnlgame_click.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper[] _pnlgame = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgkid = null;
	public flm.b4a.animationplus.AnimationDrawable[] _animkidblink = null;
	public flm.b4a.animationplus.AnimationDrawable _animkidjump = null;
	public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
	public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsvmain = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlsplash = null;
	public flm.b4a.animationplus.AnimationDrawable _animwater = null;
	public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlposterbanner = null;
	/**
	 * Name, Link and Position of the poster currently shown; Position is kept as a string and
	 * compared with "1" and "2".
	 */
	public _adtarget _oadtarget = null;
	public anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaposterbanner = null;
	public adshelper _ads = null;
	public de.donmanfred.SweetAlertDialogWrapper _sweet = null;
	public b4a.example.dateutils _dateutils = null;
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
	public com.weldelia.kiddosinvillage.section_music _section_music = null;
	public com.weldelia.kiddosinvillage.section_shop _section_shop = null;
	public com.weldelia.kiddosinvillage.setting _setting = null;
	public com.weldelia.kiddosinvillage.shake _shake = null;
	public com.weldelia.kiddosinvillage.shovelgame _shovelgame = null;
	public com.weldelia.kiddosinvillage.versioncheckdatadownloader _versioncheckdatadownloader = null;
	public com.weldelia.kiddosinvillage.winsection_lake _winsection_lake = null;
	public com.weldelia.kiddosinvillage.httputils2service _httputils2service = null;

/**
 * ORs together the mostCurrent field of each listed activity class and returns true if any is
 * non-null. For main, mostCurrent is non-null from onCreate or onResume until an onPause with
 * dontPause false, so the result reflects instances that have not been paused.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (section_icecream.mostCurrent != null);
vis = vis | (chocolate.mostCurrent != null);
vis = vis | (kissmom.mostCurrent != null);
vis = vis | (battery.mostCurrent != null);
vis = vis | (clock.mostCurrent != null);
vis = vis | (egggame.mostCurrent != null);
vis = vis | (premusic.mostCurrent != null);
vis = vis | (toydesign.mostCurrent != null);
vis = vis | (cakedesign.mostCurrent != null);
vis = vis | (factor.mostCurrent != null);
vis = vis | (fishing.mostCurrent != null);
vis = vis | (flour.mostCurrent != null);
vis = vis | (froggame.mostCurrent != null);
vis = vis | (fruitpackagingtype.mostCurrent != null);
vis = vis | (milk.mostCurrent != null);
vis = vis | (aboutus.mostCurrent != null);
vis = vis | (actionlauncher.mostCurrent != null);
vis = vis | (catchgame.mostCurrent != null);
vis = vis | (compass.mostCurrent != null);
vis = vis | (evenodd.mostCurrent != null);
vis = vis | (feedanimals.mostCurrent != null);
vis = vis | (findword.mostCurrent != null);
vis = vis | (footprint.mostCurrent != null);
vis = vis | (fruitpackaging.mostCurrent != null);
vis = vis | (fruitpackagingcolor.mostCurrent != null);
vis = vis | (grandpatarzan.mostCurrent != null);
vis = vis | (highfive.mostCurrent != null);
vis = vis | (kids.mostCurrent != null);
vis = vis | (kitchen_1.mostCurrent != null);
vis = vis | (mix.mostCurrent != null);
vis = vis | (msgboard.mostCurrent != null);
vis = vis | (nextgame.mostCurrent != null);
vis = vis | (oven.mostCurrent != null);
vis = vis | (playinstru_daf.mostCurrent != null);
vis = vis | (playinstru_wind.mostCurrent != null);
vis = vis | (playinstrument.mostCurrent != null);
vis = vis | (playinstrument1.mostCurrent != null);
vis = vis | (preicecream.mostCurrent != null);
vis = vis | (prekitchen.mostCurrent != null);
vis = vis | (prelake.mostCurrent != null);
vis = vis | (preshop.mostCurrent != null);
vis = vis | (price.mostCurrent != null);
vis = vis | (readycake.mostCurrent != null);
vis = vis | (robot.mostCurrent != null);
vis = vis | (section_farm.mostCurrent != null);
vis = vis | (section_house.mostCurrent != null);
vis = vis | (section_lake.mostCurrent != null);
vis = vis | (section_music.mostCurrent != null);
vis = vis | (section_shop.mostCurrent != null);
vis = vis | (setting.mostCurrent != null);
vis = vis | (shovelgame.mostCurrent != null);
vis = vis | (winsection_lake.mostCurrent != null);
return vis;}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First instance in the process builds processBA on the application context, loads the
		// handler methods of this class and records the display density used to scale layouts.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout (or a ResumeMessage) clears it
        // after activity_resume is raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features and flags must be requested before setContentView, which is why these
        // come before the layout is attached.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the previous instance's activity BA; afterFirstLayout stores a fresh weak
        // reference once the new layout exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // When the starter helper returns true, the layout poll is posted here after 5 ms;
        // otherwise wl is handed to the helper instead.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its layout params to
	 * the measured size and calls afterFirstLayout once. A width of 0 means layout hasn't happened
	 * yet, so the runnable reposts itself.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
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
	 * Runs once the root layout has a size; a newer instance may already have replaced this one,
	 * in which case nothing is set up. Order matters: activityBA, then process globals, then
	 * _globals, then activity_create, then resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this creation adds.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell-mode runtime raises extra SHELL and CREATE events before the normal startup path.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinvillage.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first activity_create so every later creation in the process receives
		// FirstTime false.
		isFirst = false;
		// mostCurrent can change while activity_create runs (onPause clears it), so resume is
		// raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above so the menu is rebuilt
        // with any items added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Lazily creates the list; onCreateOptionsMenu renders the items in insertion order.
	 */
	public void addMenuItem (B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Enables the action bar home button by reflection only when a home-click handler exists;
        // any reflection failure is printed and menu creation continues.
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // marked addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			// Event names are lowercased with BA.cul, and a click raises <name>_click with the
			// item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button is routed to the activity_actionbarhomeclick handler and
    // consumed.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
		return main.class;
	}
    /**
     * A hook gets first refusal; otherwise the existence of activity_keypress is looked up once
     * and cached in onKeySubExist (null means not yet checked). On API 18 and above the back key
     * is posted to run after this callback and reported as consumed at once; other keys run
     * synchronously.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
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
		return false;
	}
private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result from the handler consumes the key. A false result for back
			// finishes the activity; _activity_keypress returns false for back when neither the
			// poster banner nor the rate dialog claims it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeyDownHandler(keyCode, event))
			return true;
		else
			return super.onKeyDown(keyCode, event);
	}
    /**
     * Same hook-then-cached-lookup pattern as key down, but without deferral or finishing: a null
     * or true result consumes the key.
     */
    private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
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
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpHandler(keyCode, event))
			return true;
		else
			return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause before afterFirstLayout has created _activity, or when a newer instance
        // is current.
        if (_activity == null)
            return; 
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause) {
            // isFinishing is passed as UserClosed, so true means the activity is going away rather
            // than moving to the background.
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        }
        else {
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        }
        // Only a real pause marks the process paused and clears mostCurrent; with dontPause the
        // handlers still see this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An unfinished, paused instance is remembered so a recreated main can finish it in
        // onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null until afterFirstLayout, which raises the first resume itself; later
        // resumes go through a posted ResumeMessage.
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred activity_resume that holds the instance weakly and is dropped if that instance is
     * gone, was paused, or is no longer mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	  protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
         // Results go to the runtime first so pending result callbacks are delivered before the
         // hook runs.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	 private static void initializeGlobals() {
		 // Raises the globals event, which runs _globals to allocate this instance's view and
		 // animation objects.
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so each permission is
            // reported separately with a granted flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Builds the whole scene. Failures in the first block are logged and startup continues, so sounds,
 * UI and ads setup still run; the splash is created only on the first create in the process, and
 * consent and ads are set up every time.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_blfirsttime = _firsttime;
try {
cpublic._inittypeface(mostCurrent.activityBA);
// The scroll view's inner panel is twice the screen width; on a 1080 px wide screen it is 2160 px,
// with the two backgrounds at x 0 and 1080.
mostCurrent._hsvmain.Initialize(mostCurrent.activityBA,Common.PerXToCurrent(200.0F,mostCurrent.activityBA),"hsvMain");
mostCurrent._activity.AddView(mostCurrent._hsvmain.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
// The timer is only initialized here; _createsplash enables it, so without a splash it never
// ticks.
_tmsplash.Initialize(processBA,"tmSplash",3000L);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("7131092",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
_initsounds();
_createui();
if (_firsttime) { 
_createsplash();
 };
_checkconsentandaddads();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt returns 0 when the key is back, so only back is handled and every other key
// returns false.
switch (BA.switchObjectToInt(_keycode,KeyCodes.KEYCODE_BACK)) {
case 0: {
// An on-screen poster (width above 0) consumes back; if no exit animation is running, the link is
// cleared so closing by back opens nothing, and the panel slides out.
if (mostCurrent._pnlposterbanner.IsInitialized()) { 
try {
if (mostCurrent._pnlposterbanner.getWidth()>0) { 
if (!_blanimonrun) { 
_sposterbannerlink = "";
// Position "1" is the full-screen poster, which slides down by the full screen height; any other
// position is the top strip, which slides up by 27% of the height (25% height plus the 2% offset).
if (mostCurrent._oadtarget.Position.equals(BA.NumberToString(1))) { 
AnimationWrapper _adfader = new AnimationWrapper();
_adfader.InitializeTranslate(mostCurrent.activityBA,"AdFader",0.0F,0.0F,0.0F,Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
_adfader.setDuration(1000L);
_adfader.Start(mostCurrent._pnlposterbanner.getObject());
_blanimonrun = true;
 }else {
AnimationWrapper _adfader = new AnimationWrapper();
_adfader.InitializeTranslate(mostCurrent.activityBA,"AdFader",0.0F,0.0F,0.0F,-Common.PerYToCurrent(27.0F,mostCurrent.activityBA));
_adfader.setDuration(1000L);
_adfader.Start(mostCurrent._pnlposterbanner.getObject());
_blanimonrun = true;
 };
try {
mostCurrent._mediaposterbanner.Stop();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
 };
return true;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
try {
mostCurrent._mediaposterbanner.Stop();
 } 
       catch (Exception e1) {
			processBA.setLastException(e1);
 };
 };
 };
// Parsed as A && (splash hidden || splash not initialized) && coin flip. Rnd(0,2) yields 0 or 1,
// so unregistered users with no splash showing get the rate dialog on about half of back presses;
// otherwise false lets back finish the activity.
if (!cpublic._isregistered(mostCurrent.activityBA,_skeyremoveads) && (mostCurrent._pnlsplash.IsInitialized() && Common.Not(mostCurrent._pnlsplash.getVisible()) || Common.Not(mostCurrent._pnlsplash.IsInitialized())) && Common.Rnd(0,2)==0) { 
try {
// Event prefix rate routes the dialog buttons to _rate_onconfirm and _rate_oncancel, both of which
// finish the activity.
mostCurrent._sweet.Initialize(mostCurrent.activityBA,"rate");
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeNormal());
mostCurrent._sweet.withConfirmText("Rate").withContentText("If you like our app, please take a moment to rate it.").withTitleText("Rate").withCancelText("Exit").show();
return true;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
return false;
 }
 };
return false;
 }
default:
return false;
}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
// Pausing while the splash timer is still enabled removes the splash early, so it does not remain
// on return.
if (_tmsplash.IsInitialized() && _tmsplash.getEnabled()) { 
_removesplash();};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("7262149",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
try {
// Music is paused only if it is actually playing and not muted, matching the checks in
// _activity_resume.
if (_mediabg.IsInitialized() && Common.Not(_blismute) && _mediabg.IsPlaying()) { 
_mediabg.Pause();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("7262162",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
try {
// Restarts the looping background music unless muted or already playing.
if (_mediabg.IsInitialized() && Common.Not(_blismute) && !_mediabg.IsPlaying()) { 
_mediabg.Play();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("7196620",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
try {
// Shows an app-open ad if the ads helper has one loaded; failures are logged without a message.
mostCurrent._ads._showopenadifavailable(1);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("7196626","",0);
 };
return "";
}
/**
 * Runs when the poster exit animation finishes: a link set by a touch is opened in a VIEW intent,
 * then the panel is collapsed to 0×0. That zero width is what makes _activity_keypress stop
 * consuming back.
 */
public static String  _adfader_animationend() throws Exception{
try {
if (!_sposterbannerlink.equalsIgnoreCase("")) { 
try {
IntentWrapper _intent1 = new IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW",_sposterbannerlink);
Common.StartActivity(processBA,_intent1.getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711599880",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
mostCurrent._pnlposterbanner.SetLayout(0,0,0,0);
// Left true so a later touch or back press cannot start a second exit animation.
_blanimonrun = true;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711599887",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
// True when no delay is set or enough hours have passed since the last shown poster ad.
public static boolean  _advalidtime() throws Exception{
try {
// No file, an empty stored value, a Delay of 0 or a failure all fall through to true. The file
// holds the last showing time in milliseconds as written by _updatelastshownad; it is parsed as a
// double, then cast to long.
if (File.Exists(File.getDirInternal(),"last_ad.txt")) { 
String _slastad = File.ReadString(File.getDirInternal(),"last_ad.txt");
_posterdata _data = _getaddata();
if (Common.Not(_slastad.equalsIgnoreCase(""))) { 
dateutils._period _p = dateutils._periodbetween(mostCurrent.activityBA,(long)(Double.parseDouble(_slastad)),DateTime.getNow());
// A Delay of 0 means no waiting between showings. Delay is counted in hours. For example, with
// Delay 6, a showing 1 day and 2 hours ago gives 1*24 + 2 = 26 hours, so the ad may show; a
// showing 5 hours ago blocks it, and one a month or more ago never does.
if (_data.Delay!=0) { 
if (_p.Years==0 && _p.Months==0 && (_p.Days*24+_p.Hours)<_data.Delay) { 
return false;
 }else {
return true;
 }
 };
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711665439",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return true;
}
/**
 * Translate animations don't move the view itself, so after the slide-in ends the panel is placed
 * at its final layout: position "1" full screen at 0,0, position "2" a full-width strip at 2% from
 * the top and 25% tall.
 */
public static String  _animad_animationend() throws Exception{
try {
if (mostCurrent._oadtarget.Position.equals(BA.NumberToString(1))) { 
mostCurrent._pnlposterbanner.SetLayout(0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
 }else if(mostCurrent._oadtarget.Position.equals(BA.NumberToString(2))) { 
mostCurrent._pnlposterbanner.SetLayout(0,Common.PerYToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(25.0F,mostCurrent.activityBA));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711403274",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Queues a download of the remote ad list in the downloader service, telling it to call back main
 * with the name UpdateAd_, which matches _updatead_ here.
 */
public static String  _checkaddata() throws Exception{
try {
Map _m = new Map();
_m.Initialize();
_m.Put("UpdateAd",_sposterbannerurl);
adverdatadownloader._targetactivity = getObject();
adverdatadownloader._callbackfunction = "UpdateAd_";
Common.CallSubDelayed2(processBA,adverdatadownloader.getObject(),"Download",_m);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711927563",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts the consent and ads sequence; it runs until its first wait and then returns to the
 * caller.
 */
public static void  _checkconsentandaddads() throws Exception{
ResumableSub_CheckConsentAndAddAds rsub = new ResumableSub_CheckConsentAndAddAds(null);
rsub.resume(processBA, null);
}
/**
 * State machine for consent and ads. Each WaitFor sets the state where execution resumes (14, 15
 * or 16) and returns; the matching event later calls resume with its results. States: initialize
 * mobile ads, then configure and init the helper (14), request consent info if status is UNKNOWN
 * (6), show the form if REQUIRED and available (9), then fetch the open ad (10). Any exception
 * jumps to 12, which logs and ends.
 */
public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
public ResumableSub_CheckConsentAndAddAds(main parent) {
this.parent = parent;
}
main parent;
AdViewWrapper.MobileAdsWrapper _m = null;
JavaObject _builder = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        this.state = 1;
                        continue;
                    case 1:
                        this.state = 13;
                        this.catchState = 12;
                        this.state = 3;
                        continue;
                    case 3:
                        this.state = 4;
                        this.catchState = 12;
                        _m = new AdViewWrapper.MobileAdsWrapper();
                        Common.WaitFor("mobileads_ready", processBA, this, _m.Initialize(processBA));
                        this.state = 14;
                        break;
                    case 4:
                        this.state = 7;
                        if (mostCurrent._ads._getconsentstatus().equals("UNKNOWN")) {
                            this.state = 6;
                        }
                        continue;
                    case 6:
                        this.state = 7;
                        Common.WaitFor("complete", processBA, this, mostCurrent._ads._requestconsentinformation(true));
                        this.state = 15;
                        break;
                    case 7:
                        this.state = 10;
                        if (mostCurrent._ads._getconsentstatus().equals("REQUIRED") && mostCurrent._ads._getconsentformavailable()) {
                            this.state = 9;
                        }
                        continue;
                    case 9:
                        this.state = 10;
                        Common.WaitFor("complete", processBA, this, mostCurrent._ads._showconsentform());
                        this.state = 16;
                        break;
                    case 10:
                        this.state = 13;
                        _initopenads();
                        continue;
                    case 12:
                        this.state = 13;
                        this.catchState = 0;
                        Common.LogImpl("712320800",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
                        continue;
                    case 13:
                        this.state = -1;
                        this.catchState = 0;
                        continue;
                    case 14:
                        this.state = 4;
                        _builder = new JavaObject();
                        // Builds a request configuration from a one-element list holding an empty
                        // string and marks requests for child-directed treatment with value 1
                        // before the ads helper is initialized.
                        _builder = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _m.CreateRequestConfigurationBuilder(Common.ArrayToList(new Object[]{""})));
                        _builder.RunMethod("setTagForChildDirectedTreatment",new Object[]{1});
                        _m.SetConfiguration(_builder.getObject());
                        mostCurrent._ads._initialize(processBA);
                        continue;
                    case 15:
                        this.state = 7;
                        // The consent request result is stored but not used to choose the next
                        // state; state 7 re-reads the consent status instead.
                        _success = (Boolean) result[0];
                        continue;
                    case 16:
                        this.state = 10;
                        _success = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static void  _mobileads_ready() throws Exception{
}
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Builds a full-screen splash panel above the scene; its event prefix ignore routes clicks to the
 * empty _ignore_click so they stop at the panel. The title image fades in over 1500 ms, the timer
 * is enabled to end the splash, and the title sound plays unless muted.
 */
public static String  _createsplash() throws Exception{
try {
mostCurrent._pnlsplash.Initialize(mostCurrent.activityBA,"ignore");
// Bitmaps are sampled to the screen size from the device layout values, which limits decoded size,
// not displayed size.
mostCurrent._pnlsplash.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"main/splash.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
ImageViewWrapper _imgsplashtitle = new ImageViewWrapper();
_imgsplashtitle.Initialize(mostCurrent.activityBA,"");
_imgsplashtitle.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
_imgsplashtitle.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"main/splash_text.webp",(int) (mostCurrent._lv.Width/2.0),(int) (mostCurrent._lv.Height/2.0)).getObject());
_imgsplashtitle.setVisible(false);
mostCurrent._pnlsplash.AddView(_imgsplashtitle.getObject(),Common.PerXToCurrent(39.1F,mostCurrent.activityBA),Common.PerYToCurrent(53.3F,mostCurrent.activityBA),Common.PerXToCurrent(22.7F,mostCurrent.activityBA),Common.PerYToCurrent(30.7F,mostCurrent.activityBA));
mostCurrent._activity.AddView(mostCurrent._pnlsplash.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
_imgsplashtitle.SetVisibleAnimated(1500,true);
_tmsplash.setEnabled(true);
if (Common.Not(_blismute)) { 
mostCurrent._sp.Play(_inttitle,1.0F,1.0F,1,0,1.0F);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("710551320",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Hides the horizontal scroll bar and sets overscroll mode 2 (View.OVER_SCROLL_NEVER) by
 * reflection; a failure is logged and the scene is still built. Then lays out the backgrounds, six
 * hotspots, the settings icon and finally the items and kids.
 */
public static String  _createui() throws Exception{
try {
Reflection _rf = new Reflection();
_rf.Target = mostCurrent._hsvmain.getObject();
_rf.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
_rf.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("710878984",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
ImageViewWrapper[] _backimg = new ImageViewWrapper[2];
for (int i0 = 0;i0 < _backimg.length;i0++) {
_backimg[i0] = new ImageViewWrapper();
}
for (int _i = 0;_i <= _backimg.length-1;_i++) {
_backimg[_i].Initialize(mostCurrent.activityBA,"");
_backimg[_i].setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
_backimg[_i].setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"main/back_"+BA.NumberToString(_i)+".jpg",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
// Each background is one screen wide at x = 100% × index, so index 1 starts at the second screen.
mostCurrent._hsvmain.getPanel().AddView(_backimg[_i].getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)*_i,Common.PerYToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
}
// Tags 0 to 5 are the indexes _pnlgame_click switches on; transparent color keeps the artwork
// underneath visible while the panel receives taps.
for (int _i = 0;_i <= mostCurrent._pnlgame.length-1;_i++) {
mostCurrent._pnlgame[_i].Initialize(mostCurrent.activityBA,"pnlGame");
mostCurrent._pnlgame[_i].setTag(_i);
mostCurrent._pnlgame[_i].setColor(Colors.Transparent);
}
// Positions are percentages of the screen size, with x ranging over the 200% wide panel; hotspot 5
// at 161.9% plus 36.9% ends at 198.8%.
mostCurrent._hsvmain.getPanel().AddView(mostCurrent._pnlgame[0].getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerYToCurrent(61.4F,mostCurrent.activityBA),Common.PerXToCurrent(28.2F,mostCurrent.activityBA),Common.PerYToCurrent(38.6F,mostCurrent.activityBA));
mostCurrent._hsvmain.getPanel().AddView(mostCurrent._pnlgame[1].getObject(),Common.PerXToCurrent(19.5F,mostCurrent.activityBA),Common.PerYToCurrent(3.8F,mostCurrent.activityBA),Common.PerXToCurrent(40.2F,mostCurrent.activityBA),Common.PerYToCurrent(48.2F,mostCurrent.activityBA));
mostCurrent._hsvmain.getPanel().AddView(mostCurrent._pnlgame[2].getObject(),Common.PerXToCurrent(64.1F,mostCurrent.activityBA),Common.PerYToCurrent(31.0F,mostCurrent.activityBA),Common.PerXToCurrent(17.3F,mostCurrent.activityBA),Common.PerYToCurrent(42.4F,mostCurrent.activityBA));
mostCurrent._hsvmain.getPanel().AddView(mostCurrent._pnlgame[3].getObject(),Common.PerXToCurrent(84.6F,mostCurrent.activityBA),Common.PerYToCurrent(6.8F,mostCurrent.activityBA),Common.PerXToCurrent(48.9F,mostCurrent.activityBA),Common.PerYToCurrent(32.0F,mostCurrent.activityBA));
mostCurrent._hsvmain.getPanel().AddView(mostCurrent._pnlgame[4].getObject(),Common.PerXToCurrent(126.6F,mostCurrent.activityBA),Common.PerYToCurrent(36.5F,mostCurrent.activityBA),Common.PerXToCurrent(27.0F,mostCurrent.activityBA),Common.PerYToCurrent(49.3F,mostCurrent.activityBA));
mostCurrent._hsvmain.getPanel().AddView(mostCurrent._pnlgame[5].getObject(),Common.PerXToCurrent(161.9F,mostCurrent.activityBA),Common.PerYToCurrent(2.2F,mostCurrent.activityBA),Common.PerXToCurrent(36.9F,mostCurrent.activityBA),Common.PerYToCurrent(54.4F,mostCurrent.activityBA));
ImageViewWrapper _imgsetting = new ImageViewWrapper();
_imgsetting.Initialize(mostCurrent.activityBA,"imgSetting");
_imgsetting.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
_imgsetting.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"main/setting.webp",(int) (mostCurrent._lv.Width/5.0),(int) (mostCurrent._lv.Height/4.0)).getObject());
// Both width and height use PerXToCurrent(8), so the settings icon is square at 8% of the screen
// width.
mostCurrent._hsvmain.getPanel().AddView(_imgsetting.getObject(),Common.PerXToCurrent(189.2F,mostCurrent.activityBA),Common.PerYToCurrent(81.3F,mostCurrent.activityBA),Common.PerXToCurrent(8.0F,mostCurrent.activityBA),Common.PerXToCurrent(8.0F,mostCurrent.activityBA));
_setitems();
return "";
}
/**
 * Adds six title labels and six decorations to the scroll panel. obj0 and obj1 loop frames 0,1,2,1
 * (200 and 250 ms), giving a back-and-forth motion; obj2 loops two frames at 400 ms. obj3 drifts
 * by 1% x and 0.3% y, obj4 pulses to 95% scale, and obj5 sways between 5 and -5 degrees, all
 * repeating in reverse forever.
 */
public static String  _fillitems() throws Exception{
ImageViewWrapper[] _titleimg = new ImageViewWrapper[6];
for (int i0 = 0;i0 < _titleimg.length;i0++) {
_titleimg[i0] = new ImageViewWrapper();
}
for (int _i = 0;_i <= _titleimg.length-1;_i++) {
_titleimg[_i].Initialize(mostCurrent.activityBA,"");
_titleimg[_i].setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
_titleimg[_i].setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"main/title_"+BA.NumberToString(_i)+".png",(int) (mostCurrent._lv.Width/5.0),(int) (mostCurrent._lv.Height/4.0)).getObject());
}
mostCurrent._hsvmain.getPanel().AddView(_titleimg[0].getObject(),Common.PerXToCurrent(8.9F,mostCurrent.activityBA),Common.PerYToCurrent(24.2F,mostCurrent.activityBA),Common.PerXToCurrent(4.8F,mostCurrent.activityBA),Common.PerYToCurrent(7.6F,mostCurrent.activityBA));
mostCurrent._hsvmain.getPanel().AddView(_titleimg[1].getObject(),Common.PerXToCurrent(41.5F,mostCurrent.activityBA),Common.PerYToCurrent(74.5F,mostCurrent.activityBA),Common.PerXToCurrent(5.5F,mostCurrent.activityBA),Common.PerYToCurrent(5.6F,mostCurrent.activityBA));
mostCurrent._hsvmain.getPanel().AddView(_titleimg[2].getObject(),Common.PerXToCurrent(66.5F,mostCurrent.activityBA),Common.PerYToCurrent(32.4F,mostCurrent.activityBA),Common.PerXToCurrent(11.1F,mostCurrent.activityBA),Common.PerYToCurrent(8.3F,mostCurrent.activityBA));
mostCurrent._hsvmain.getPanel().AddView(_titleimg[3].getObject(),Common.PerXToCurrent(105.1F,mostCurrent.activityBA),Common.PerYToCurrent(29.3F,mostCurrent.activityBA),Common.PerXToCurrent(5.3F,mostCurrent.activityBA),Common.PerYToCurrent(5.7F,mostCurrent.activityBA));
mostCurrent._hsvmain.getPanel().AddView(_titleimg[4].getObject(),Common.PerXToCurrent(144.1F,mostCurrent.activityBA),Common.PerYToCurrent(81.8F,mostCurrent.activityBA),Common.PerXToCurrent(6.6F,mostCurrent.activityBA),Common.PerYToCurrent(6.1F,mostCurrent.activityBA));
mostCurrent._hsvmain.getPanel().AddView(_titleimg[5].getObject(),Common.PerXToCurrent(186.3F,mostCurrent.activityBA),Common.PerYToCurrent(51.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.2F,mostCurrent.activityBA),Common.PerYToCurrent(6.5F,mostCurrent.activityBA));
ImageViewWrapper _obj0 = new ImageViewWrapper();
_obj0.Initialize(mostCurrent.activityBA,"");
_obj0.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
CanvasWrapper.BitmapWrapper[] _obj0img = new CanvasWrapper.BitmapWrapper[3];
for (int i0 = 0;i0 < _obj0img.length;i0++) {
_obj0img[i0] = new CanvasWrapper.BitmapWrapper();
}
for (int _j = 0;_j <= _obj0img.length-1;_j++) {
_obj0img[_j].InitializeSample(File.getDirAssets(),"main/obj_0_"+BA.NumberToString(_j)+".png",(int) (mostCurrent._lv.Width/5.0),(int) (mostCurrent._lv.Height/3.0));
}
AnimationDrawable _obj0anim = new AnimationDrawable();
_obj0anim.Initialize();
_obj0anim.AddFrame(_obj0img[0].getObject(),200);
_obj0anim.AddFrame(_obj0img[1].getObject(),200);
_obj0anim.AddFrame(_obj0img[2].getObject(),200);
_obj0anim.AddFrame(_obj0img[1].getObject(),200);
_obj0anim.setOneShot(false);
_obj0.setBackground(_obj0anim.getObject());
_obj0anim.Start();
mostCurrent._hsvmain.getPanel().AddView(_obj0.getObject(),Common.PerXToCurrent(30.2F,mostCurrent.activityBA),Common.PerYToCurrent(2.1F,mostCurrent.activityBA),Common.PerXToCurrent(4.4F,mostCurrent.activityBA),Common.PerYToCurrent(7.4F,mostCurrent.activityBA));
ImageViewWrapper _obj1 = new ImageViewWrapper();
_obj1.Initialize(mostCurrent.activityBA,"");
_obj1.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
CanvasWrapper.BitmapWrapper[] _obj1img = new CanvasWrapper.BitmapWrapper[3];
for (int i0 = 0;i0 < _obj1img.length;i0++) {
_obj1img[i0] = new CanvasWrapper.BitmapWrapper();
}
for (int _j1 = 0;_j1 <= _obj1img.length-1;_j1++) {
_obj1img[_j1].InitializeSample(File.getDirAssets(),"main/obj_1_"+BA.NumberToString(_j1)+".png",(int) (mostCurrent._lv.Width/5.0),(int) (mostCurrent._lv.Height/3.0));
}
AnimationDrawable _obj1anim = new AnimationDrawable();
_obj1anim.Initialize();
_obj1anim.AddFrame(_obj1img[0].getObject(),250);
_obj1anim.AddFrame(_obj1img[1].getObject(),250);
_obj1anim.AddFrame(_obj1img[2].getObject(),250);
_obj1anim.AddFrame(_obj1img[1].getObject(),250);
_obj1anim.setOneShot(false);
_obj1.setBackground(_obj1anim.getObject());
_obj1anim.Start();
mostCurrent._hsvmain.getPanel().AddView(_obj1.getObject(),Common.PerXToCurrent(5.4F,mostCurrent.activityBA),Common.PerYToCurrent(40.5F,mostCurrent.activityBA),Common.PerXToCurrent(10.7F,mostCurrent.activityBA),Common.PerYToCurrent(22.6F,mostCurrent.activityBA));
ImageViewWrapper _obj2 = new ImageViewWrapper();
_obj2.Initialize(mostCurrent.activityBA,"");
_obj2.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
AnimationDrawable _obj2anim = new AnimationDrawable();
_obj2anim.Initialize();
_obj2anim.AddFrame(Common.LoadBitmapSample(File.getDirAssets(),"main/obj_2_"+BA.NumberToString(0)+".png",(int) (mostCurrent._lv.Width/10.0),(int) (mostCurrent._lv.Height/10.0)).getObject(),400);
// The two obj2 frames are sampled to different sizes (1/10 and 1/5 of the width); the view
// stretches both to the same bounds.
_obj2anim.AddFrame(Common.LoadBitmapSample(File.getDirAssets(),"main/obj_2_"+BA.NumberToString(1)+".png",(int) (mostCurrent._lv.Width/5.0),(int) (mostCurrent._lv.Height/3.0)).getObject(),400);
_obj2anim.setOneShot(false);
_obj2.setBackground(_obj2anim.getObject());
_obj2anim.Start();
mostCurrent._hsvmain.getPanel().AddView(_obj2.getObject(),Common.PerXToCurrent(62.3F,mostCurrent.activityBA),Common.PerYToCurrent(26.1F,mostCurrent.activityBA),Common.PerXToCurrent(18.9F,mostCurrent.activityBA),Common.PerYToCurrent(19.4F,mostCurrent.activityBA));
ImageViewWrapper _obj3 = new ImageViewWrapper();
_obj3.Initialize(mostCurrent.activityBA,"");
_obj3.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
_obj3.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"main/obj_3.png",(int) (mostCurrent._lv.Width/5.0),(int) (mostCurrent._lv.Height/5.0)).getObject());
mostCurrent._hsvmain.getPanel().AddView(_obj3.getObject(),Common.PerXToCurrent(102.3F,mostCurrent.activityBA),Common.PerYToCurrent(18.9F,mostCurrent.activityBA),Common.PerXToCurrent(22.1F,mostCurrent.activityBA),Common.PerYToCurrent(10.3F,mostCurrent.activityBA));
AnimationPlusWrapper _obj3anim = new AnimationPlusWrapper();
_obj3anim.InitializeTranslate(mostCurrent.activityBA,"animBoat",0.0F,0.0F,-Common.PerXToCurrent(1.0F,mostCurrent.activityBA),-Common.PerYToCurrent(0.3F,mostCurrent.activityBA));
_obj3anim.setRepeatCount(_obj3anim.INFINITE);
_obj3anim.setRepeatMode(_obj3anim.REPEAT_REVERSE);
_obj3anim.setDuration(1000L);
_obj3anim.Start(_obj3.getObject());
ImageViewWrapper _obj4 = new ImageViewWrapper();
_obj4.Initialize(mostCurrent.activityBA,"");
_obj4.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
_obj4.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"main/obj_4.png",(int) (mostCurrent._lv.Width/5.0),(int) (mostCurrent._lv.Height/5.0)).getObject());
mostCurrent._hsvmain.getPanel().AddView(_obj4.getObject(),Common.PerXToCurrent(132.2F,mostCurrent.activityBA),Common.PerYToCurrent(44.5F,mostCurrent.activityBA),Common.PerXToCurrent(7.6F,mostCurrent.activityBA),Common.PerYToCurrent(18.2F,mostCurrent.activityBA));
AnimationPlusWrapper _obj4anim = new AnimationPlusWrapper();
// Scale runs from 1.0 to 0.95 around the view's center, with reverse repeat making a continuous
// pulse every 800 ms.
_obj4anim.InitializeScaleCenter(mostCurrent.activityBA,"imgBear",1.0F,1.0F,0.95F,0.95F,_obj4.getObject());
_obj4anim.setRepeatCount(_obj4anim.INFINITE);
_obj4anim.setRepeatMode(_obj4anim.REPEAT_REVERSE);
_obj4anim.setDuration(800L);
_obj4anim.Start(_obj4.getObject());
ImageViewWrapper _obj5 = new ImageViewWrapper();
_obj5.Initialize(mostCurrent.activityBA,"");
_obj5.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
_obj5.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"main/obj_5.png",(int) (mostCurrent._lv.Width/5.0),(int) (mostCurrent._lv.Height/5.0)).getObject());
mostCurrent._hsvmain.getPanel().AddView(_obj5.getObject(),Common.PerXToCurrent(173.5F,mostCurrent.activityBA),Common.PerYToCurrent(1.6F,mostCurrent.activityBA),Common.PerXToCurrent(12.1F,mostCurrent.activityBA),Common.PerYToCurrent(8.3F,mostCurrent.activityBA));
AnimationPlusWrapper _obj5anim = new AnimationPlusWrapper();
_obj5anim.InitializeRotateCenter(mostCurrent.activityBA,"",5.0F,-5.0F,_obj5.getObject());
_obj5anim.setRepeatCount(_obj5anim.INFINITE);
_obj5anim.setRepeatMode(_obj5anim.REPEAT_REVERSE);
_obj5anim.setDuration(900L);
_obj5anim.Start(_obj5.getObject());
return "";
}
/**
 * Reads the single poster record from ad-data.txt at offset 0. A missing or unreadable file is
 * logged and a blank record is returned, with Delay 0, ExpireDate 0 and empty strings.
 */
public static _posterdata  _getaddata() throws Exception{
_posterdata _data = new _posterdata();
_data.Initialize();
try {
RandomAccessFile _raf = new RandomAccessFile();
_raf.Initialize(File.getDirInternal(),"ad-data.txt",true);
try {
_data = (_posterdata) _raf.ReadObject(0L);
 } finally {
_raf.Close();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711862027",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return _data;
}
public static String  _globals() throws Exception{
// Fixed sizes here define the ranges other code relies on: six hotspots (tags 0 to 5) and four
// kids (tags 0 to 3) with matching blink animations and sound slots.
mostCurrent._pnlgame = new PanelWrapper[6];
for (int i0 = 0;i0 < mostCurrent._pnlgame.length;i0++) {
mostCurrent._pnlgame[i0] = new PanelWrapper();
}
mostCurrent._imgkid = new ImageViewWrapper[4];
for (int i0 = 0;i0 < mostCurrent._imgkid.length;i0++) {
mostCurrent._imgkid[i0] = new ImageViewWrapper();
}
mostCurrent._animkidblink = new AnimationDrawable[4];
for (int i0 = 0;i0 < mostCurrent._animkidblink.length;i0++) {
mostCurrent._animkidblink[i0] = new AnimationDrawable();
}
mostCurrent._animkidjump = new AnimationDrawable();
_intkidhappy = new int[4];
mostCurrent._lv = new LayoutValues();
_blfirsttime = false;
mostCurrent._hsvmain = new HorizontalScrollViewWrapper();
mostCurrent._pnlsplash = new PanelWrapper();
mostCurrent._animwater = new AnimationDrawable();
mostCurrent._sp = new SoundPoolWrapper();
_inttitle = 0;
_intwelcome = 0;
_intwater = 0;
_intfirework = 0;
// Appends a random number from 0 to 64999 (Rnd's upper bound is exclusive), so each process start
// requests a different query string.
_sposterbannerurl = "https://www.ads-host.example/advertisement-data/"+B4AApplication.getPackageName()+".google.txt?"+BA.NumberToString(Common.Rnd(0,65000));
mostCurrent._pnlposterbanner = new PanelWrapper();
_sposterbannerlink = "";
_blanimonrun = false;
mostCurrent._oadtarget = new _adtarget();
mostCurrent._mediaposterbanner = new MediaPlayerWrapper();
// Overrides the false set a few lines above; activity_create then replaces it with the actual
// FirstTime value.
_blfirsttime = true;
mostCurrent._ads = new adshelper();
mostCurrent._sweet = new SweetAlertDialogWrapper();
return "";
}
public static boolean  _hasaddata() throws Exception{
return File.Exists(File.getDirInternal(),"ad-data.txt");
}
public static String  _ignore_click() throws Exception{
return "";
}
/**
 * Starts the kid reaction sequence for the tapped kid; it returns to the caller at the 700 ms
 * sleep.
 */
public static void  _imgkid_click() throws Exception{
ResumableSub_imgKid_Click rsub = new ResumableSub_imgKid_Click(null);
rsub.resume(processBA, null);
}
/**
 * The tag of the tapped view picks the kid. The view is disabled during the reaction so repeat
 * taps are ignored. Kid 1 plays the jump animation while the others show their frame 2.png, the
 * kid's sound plays unless muted, and after 700 ms the blink animation is restored and the view
 * re-enabled. An exception goes to state 18, which logs and ends.
 */
public static class ResumableSub_imgKid_Click extends BA.ResumableSub {
public ResumableSub_imgKid_Click(main parent) {
this.parent = parent;
}
main parent;
ImageViewWrapper _osender = null;
int _inttag = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        this.state = 1;
                        continue;
                    case 1:
                        this.state = 19;
                        this.catchState = 18;
                        this.state = 3;
                        continue;
                    case 3:
                        this.state = 4;
                        this.catchState = 18;
                        _osender = new ImageViewWrapper();
                        _osender = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) Common.Sender(mostCurrent.activityBA));
                        _inttag = (int) BA.ObjectToNumber(_osender.getTag());
                        _osender.setEnabled(false);
                        mostCurrent._animkidblink[_inttag].Stop();
                        continue;
                    case 4:
                        this.state = 9;
                        if (_inttag == 1) {
                            this.state = 6;
                        } else {
                            this.state = 8;
                        }
                        continue;
                    case 6:
                        this.state = 9;
                        _osender.setBackground(mostCurrent._animkidjump.getObject());
                        mostCurrent._animkidjump.Start();
                        continue;
                    case 8:
                        this.state = 9;
                        _osender.setGravity(Bit.Or(Gravity.CENTER,Gravity.FILL));
                        _osender.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"chars/kid_"+BA.NumberToString(_inttag)+"/2.png",(int) (mostCurrent._lv.Width/3.0),(int) (mostCurrent._lv.Height/3.0)).getObject());
                        continue;
                    case 9:
                        this.state = 12;
                        if (Common.Not(_blismute)) {
                            this.state = 11;
                        }
                        continue;
                    case 11:
                        this.state = 12;
                        mostCurrent._sp.Play(_intkidhappy[_inttag],1.0F,1.0F,1,0,1.0F);
                        continue;
                    case 12:
                        this.state = 13;
                        Common.Sleep(mostCurrent.activityBA,this,700);
                        this.state = 20;
                        break;
                    case 13:
                        this.state = 16;
                        if (_inttag == 1) {
                            this.state = 15;
                        }
                        continue;
                    case 15:
                        this.state = 16;
                        mostCurrent._animkidjump.Stop();
                        continue;
                    case 16:
                        this.state = 19;
                        _osender.setBackground(mostCurrent._animkidblink[_inttag].getObject());
                        mostCurrent._animkidblink[_inttag].Start();
                        _osender.setEnabled(true);
                        continue;
                    case 18:
                        this.state = 19;
                        this.catchState = 0;
                        Common.LogImpl("711141159",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
                        continue;
                    case 19:
                        this.state = -1;
                        this.catchState = 0;
                        continue;
                    case 20:
                        this.state = 13;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _imgsetting_click() throws Exception{
// Opens the settings activity; this is the click handler for the icon created with prefix
// imgSetting.
Common.StartActivity(processBA,setting.getObject());
return "";
}
public static String  _initopenads() throws Exception{
try {
// Fetches an app-open ad with the unit id held by starter; event prefix OpenAd routes results to
// the empty _openad_ handlers.
mostCurrent._ads._fetchopenad(starter._admobopenad,getObject(),"OpenAd");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("790898436",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initsounds() throws Exception{
try {
// The sound pool allows up to five simultaneous streams.
mostCurrent._sp.Initialize(5);
_inttitle = mostCurrent._sp.Load(File.getDirAssets(),"sound/family.mp3");
_mediabg.Initialize2(processBA,"MP");
_mediabg.Load(File.getDirAssets(),"sound/background_music.mp3");
// Background music plays at 30% volume on both channels and loops until paused.
_mediabg.SetVolume(0.3F,0.3F);
_mediabg.setLooping(true);
_intkidhappy[0] = mostCurrent._sp.Load(File.getDirAssets(),"sound/kids/girl_1.mp3");
_intkidhappy[2] = mostCurrent._sp.Load(File.getDirAssets(),"sound/kids/girl_2.mp3");
// Index order follows the kid tags: 1 and 3 get boy sounds, 0 and 2 girl sounds.
_intkidhappy[1] = mostCurrent._sp.Load(File.getDirAssets(),"sound/kids/boy_1.mp3");
_intkidhappy[3] = mostCurrent._sp.Load(File.getDirAssets(),"sound/kids/boy_2.mp3");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("710485779",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _openad_failedtoreceivead(String _errormessage) throws Exception{
return "";
}
public static String  _openad_receivead() throws Exception{
return "";
}
public static String  _pnlgame_click() throws Exception{
PanelWrapper _onclicked = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(mostCurrent.activityBA));
// Tags 0 to 5 set in _createui map to farm, house, ice cream, lake, shop and music; any other
// value does nothing.
switch ((int) BA.ObjectToNumber(_onclicked.getTag())) {
case 0: {
Common.StartActivity(processBA,section_farm.getObject());
 break; }
case 1: {
Common.StartActivity(processBA,section_house.getObject());
 break; }
case 2: {
Common.StartActivity(processBA,preicecream.getObject());
 break; }
case 3: {
Common.StartActivity(processBA,section_lake.getObject());
 break; }
case 4: {
Common.StartActivity(processBA,section_shop.getObject());
 break; }
case 5: {
Common.StartActivity(processBA,premusic.getObject());
 break; }
default:
 break;
}
return "";
}
public static String  _posterbanner_click() throws Exception{
return "";
}
/**
 * Only ACTION_UP is handled, so one tap acts once. The sender's tag is the _adtarget stored in
 * _showposterbanner; its link is kept for _adfader_animationend, a click analytics event is sent,
 * and the poster slides out like the back key path. Position "3" starts no animation, so no link
 * is opened from here for it.
 */
public static String  _posterbanner_touch(int _action,float _x,float _y) throws Exception{
try {
if (_action==ActivityWrapper.ACTION_UP) { 
PanelWrapper _oview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(mostCurrent.activityBA));
mostCurrent._oadtarget = (_adtarget) _oview.getTag();
_sposterbannerlink = mostCurrent._oadtarget.Link;
try {
starter._analytics.SendEvent("Advertisment",Common.createMap(new Object[] {"Click",mostCurrent._oadtarget.Name}));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711468814",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
if (!_blanimonrun) { 
if (mostCurrent._oadtarget.Position.equals(BA.NumberToString(1))) { 
AnimationWrapper _adfader = new AnimationWrapper();
_adfader.InitializeTranslate(mostCurrent.activityBA,"AdFader",0.0F,0.0F,0.0F,Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
_adfader.setDuration(1000L);
_adfader.Start(mostCurrent._pnlposterbanner.getObject());
_blanimonrun = true;
 }else if(mostCurrent._oadtarget.Position.equals(BA.NumberToString(2))) { 
AnimationWrapper _adfader = new AnimationWrapper();
_adfader.InitializeTranslate(mostCurrent.activityBA,"AdFader",0.0F,0.0F,0.0F,-Common.PerYToCurrent(27.0F,mostCurrent.activityBA));
_adfader.setDuration(1000L);
_adfader.Start(mostCurrent._pnlposterbanner.getObject());
_blanimonrun = true;
 };
try {
mostCurrent._mediaposterbanner.Stop();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711468838",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711468846",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs the process globals of each module in a fixed order, once per process; any checked
 * exception is rethrown as a RuntimeException, which stops startup.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            dateutils._process_globals();
            _process_globals();
            section_icecream._process_globals();
            cpublic._process_globals();
            starter._process_globals();
            chocolate._process_globals();
            kissmom._process_globals();
            battery._process_globals();
            clock._process_globals();
            egggame._process_globals();
            premusic._process_globals();
            toydesign._process_globals();
            cakedesign._process_globals();
            factor._process_globals();
            fishing._process_globals();
            flour._process_globals();
            froggame._process_globals();
            fruitpackagingtype._process_globals();
            milk._process_globals();
            aboutus._process_globals();
            actionlauncher._process_globals();
            addownloader._process_globals();
            adverdatadownloader._process_globals();
            catchgame._process_globals();
            compass._process_globals();
            evenodd._process_globals();
            feedanimals._process_globals();
            findword._process_globals();
            firebasemessaging._process_globals();
            footprint._process_globals();
            fruitpackaging._process_globals();
            fruitpackagingcolor._process_globals();
            grandpatarzan._process_globals();
            highfive._process_globals();
            kids._process_globals();
            kitchen_1._process_globals();
            mix._process_globals();
            msgboard._process_globals();
            nextgame._process_globals();
            notificationlauncher._process_globals();
            oven._process_globals();
            playinstru_daf._process_globals();
            playinstru_wind._process_globals();
            playinstrument._process_globals();
            playinstrument1._process_globals();
            preicecream._process_globals();
            prekitchen._process_globals();
            prelake._process_globals();
            preshop._process_globals();
            price._process_globals();
            pushserviceimagedownloader._process_globals();
            readycake._process_globals();
            robot._process_globals();
            section_farm._process_globals();
            section_house._process_globals();
            section_lake._process_globals();
            section_music._process_globals();
            section_shop._process_globals();
            setting._process_globals();
            shake._process_globals();
            shovelgame._process_globals();
            versioncheckdatadownloader._process_globals();
            winsection_lake._process_globals();
            httputils2service._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
public static String  _process_globals() throws Exception{
// Process-wide defaults; they are reset only when initializeProcessGlobals first runs.
_tfont = new TypefaceWrapper();
_blismute = false;
_tmsplash = new Timer();
_mediabg = new MediaPlayerWrapper();
_spackagename = B4AApplication.getPackageName();
// Passed as-is to cpublic._isregistered to decide whether ad-related behavior applies to this
// user.
_skeyremoveads = "Y29tLm9oYW5pYW4ua2lkZG9zaW52aWxsYWdlLnJlbW92ZWFkcw==";
_fscreensize = 4.3F;
_intadtype = 1;
_adunitidbanner1 = "ca-app-pub-0000000000000000/0000000000";
_bladmobavailablecountry = false;
return "";
}
/**
 * The rate dialog's cancel (labelled Exit) closes the dialog and finishes the activity; a failed
 * dismissal is logged and finishing still happens.
 */
public static String  _rate_oncancel() throws Exception{
try {
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("712189700",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
mostCurrent._activity.Finish();
return "";
}
public static String  _rate_onconfirm() throws Exception{
try {
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("712255237",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
try {
String _url = "market://details?id="+B4AApplication.getPackageName();
IntentWrapper _i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW",_url);
Common.StartActivity(processBA,_i.getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("712255248",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
mostCurrent._activity.Finish();
return "";
}
public static String  _rate_ondismiss() throws Exception{
return "";
}
/**
 * Starts the splash removal sequence; it returns to the caller during the 700 ms sleep.
 */
public static void  _removesplash() throws Exception{
ResumableSub_RemoveSplash rsub = new ResumableSub_RemoveSplash(null);
rsub.resume(processBA, null);
}
/**
 * Disables the timer first so it won't tick again, fades the splash out over 500 ms, waits 700 ms
 * so the fade has finished, then queues _scrollpage through CallSubDelayed. Exceptions go to state
 * 5, which logs and ends.
 */
public static class ResumableSub_RemoveSplash extends BA.ResumableSub {
public ResumableSub_RemoveSplash(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        this.state = 1;
                        continue;
                    case 1:
                        this.state = 6;
                        this.catchState = 5;
                        this.state = 3;
                        continue;
                    case 3:
                        this.state = 6;
                        this.catchState = 5;
                        _tmsplash.setEnabled(false);
                        mostCurrent._pnlsplash.SetVisibleAnimated(500,false);
                        Common.Sleep(mostCurrent.activityBA,this,700);
                        this.state = 7;
                        break;
                    case 5:
                        this.state = 6;
                        this.catchState = 0;
                        Common.LogImpl("710682378",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
                        continue;
                    case 6:
                        this.state = -1;
                        this.catchState = 0;
                        continue;
                    case 7:
                        this.state = 6;
                        Common.CallSubDelayed(processBA,getObject(),"ScrollPage");
                        continue;
                    default:
                        continue;
                }
                return;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * FullScroll(true) scrolls to the right end of the 200% wide scene.
 */
public static String  _scrollpage() throws Exception{
try {
mostCurrent._hsvmain.FullScroll(true);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("710747908",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Items are added before the kids, so the kid views, added later to the same panel, are drawn
 * above the decorations.
 */
public static String  _setitems() throws Exception{
_fillitems();
_setpeople();
return "";
}
/**
 * Each kid blinks with a first frame lasting a random 1000 to 1999 ms and a 200 ms closed-eye
 * frame, so the kids blink out of step. The jump animation uses frames 2 to 4 of kid_1 only, which
 * is why _imgkid_click plays it just for tag 1.
 */
public static String  _setpeople() throws Exception{
try {
for (int _i = 0;_i <= mostCurrent._animkidblink.length-1;_i++) {
mostCurrent._animkidblink[_i].Initialize();
mostCurrent._animkidblink[_i].AddFrame(Common.LoadBitmapSample(File.getDirAssets(),"chars/kid_"+BA.NumberToString(_i)+"/0.png",(int) (mostCurrent._lv.Width/3.0),(int) (mostCurrent._lv.Height/3.0)).getObject(),Common.Rnd(1000,2000));
mostCurrent._animkidblink[_i].AddFrame(Common.LoadBitmapSample(File.getDirAssets(),"chars/kid_"+BA.NumberToString(_i)+"/1.png",(int) (mostCurrent._lv.Width/3.0),(int) (mostCurrent._lv.Height/3.0)).getObject(),200);
}
mostCurrent._animkidjump.Initialize();
for (int _j = 2;_j <= 4;_j++) {
mostCurrent._animkidjump.AddFrame(Common.LoadBitmapSample(File.getDirAssets(),"chars/kid_1/"+BA.NumberToString(_j)+".png",(int) (mostCurrent._lv.Width/3.0),(int) (mostCurrent._lv.Height/3.0)).getObject(),200);
}
for (int _j2 = 0;_j2 <= mostCurrent._imgkid.length-1;_j2++) {
mostCurrent._imgkid[_j2].Initialize(mostCurrent.activityBA,"imgKid");
mostCurrent._imgkid[_j2].setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
// The tag is the index into _animkidblink and _intkidhappy read by _imgkid_click.
mostCurrent._imgkid[_j2].setTag(_j2);
mostCurrent._imgkid[_j2].setBackground(mostCurrent._animkidblink[_j2].getObject());
mostCurrent._animkidblink[_j2].Start();
}
mostCurrent._hsvmain.getPanel().AddView(mostCurrent._imgkid[0].getObject(),Common.PerXToCurrent(31.1F,mostCurrent.activityBA),Common.PerYToCurrent(51.7F,mostCurrent.activityBA),Common.PerXToCurrent(10.6F,mostCurrent.activityBA),Common.PerYToCurrent(21.1F,mostCurrent.activityBA));
mostCurrent._hsvmain.getPanel().AddView(mostCurrent._imgkid[1].getObject(),Common.PerXToCurrent(67.8F,mostCurrent.activityBA),Common.PerYToCurrent(74.4F,mostCurrent.activityBA),Common.PerXToCurrent(11.2F,mostCurrent.activityBA),Common.PerYToCurrent(20.7F,mostCurrent.activityBA));
mostCurrent._hsvmain.getPanel().AddView(mostCurrent._imgkid[2].getObject(),Common.PerXToCurrent(85.9F,mostCurrent.activityBA),Common.PerYToCurrent(14.7F,mostCurrent.activityBA),Common.PerXToCurrent(18.3F,mostCurrent.activityBA),Common.PerYToCurrent(19.4F,mostCurrent.activityBA));
mostCurrent._hsvmain.getPanel().AddView(mostCurrent._imgkid[3].getObject(),Common.PerXToCurrent(176.1F,mostCurrent.activityBA),Common.PerYToCurrent(58.7F,mostCurrent.activityBA),Common.PerXToCurrent(9.1F,mostCurrent.activityBA),Common.PerYToCurrent(21.1F,mostCurrent.activityBA));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711075614",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs only on the first create. A cached, unexpired record whose image file exists and whose
 * delay has passed may show a poster; an expired record's image is deleted. Afterwards, with
 * internet available, fresh ad data is requested for next time.
 */
public static String  _showposterbanner() throws Exception{
if (_blfirsttime) { 
if (_hasaddata()) { 
_posterdata _data = _getaddata();
// ExpireDate is compared with the current time in milliseconds; at or past it, the ad is treated
// as expired.
if (DateTime.getNow()<_data.ExpireDate) { 
if (File.Exists(File.getDirInternal(),cpublic._getfilename(mostCurrent.activityBA,_data.Download)) && _advalidtime()) { 
boolean _blshow = false;
mostCurrent._oadtarget.Initialize();
// adType 0 shows to every user, 1 only to unregistered users, 2 only to registered ones; any other
// value shows nothing.
switch (BA.switchObjectToInt(_data.adType,0,1,2)) {
case 0: {
_blshow = true;
 break; }
case 1: {
_blshow = !cpublic._isregistered(mostCurrent.activityBA,_skeyremoveads);
 break; }
case 2: {
_blshow = cpublic._isregistered(mostCurrent.activityBA,_skeyremoveads);
 break; }
default:
_blshow = false;
 break;
}
if (_blshow) { 
mostCurrent._pnlposterbanner.Initialize(mostCurrent.activityBA,"PosterBanner");
mostCurrent._oadtarget.Name = _data.Name;
mostCurrent._oadtarget.Position = BA.NumberToString(_data.Position);
// Only http and https links are kept; otherwise Link stays empty and a touch opens nothing.
if (_data.Link.startsWith("http://") || _data.Link.startsWith("https://")) { 
mostCurrent._oadtarget.Link = _data.Link;
 };
mostCurrent._pnlposterbanner.setColor(Colors.Transparent);
mostCurrent._pnlposterbanner.setTag(mostCurrent._oadtarget);
try {
BitmapDrawable _bd = new BitmapDrawable();
_bd.Initialize(Common.LoadBitmapSample(File.getDirInternal(),cpublic._getfilename(mostCurrent.activityBA,_data.Download),mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
mostCurrent._pnlposterbanner.setBackground(_bd.getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711337782",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
String _soundfile = cpublic._getfilename(mostCurrent.activityBA,_data.DownloadVoice);
// Position 1 is a full-screen panel that starts one screen below and slides up by 100%; position 2
// is a 25% strip that starts above the top and slides down by 27%, ending at 2% as set in
// _animad_animationend; position 3 only plays the sound; any other position shows and plays
// nothing.
switch (BA.switchObjectToInt(mostCurrent._oadtarget.Position,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0: {
mostCurrent._activity.AddView(mostCurrent._pnlposterbanner.getObject(),0,Common.PerYToCurrent(100.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._pnlposterbanner.BringToFront();
AnimationPlusWrapper _adanim = new AnimationPlusWrapper();
_adanim.InitializeTranslate(mostCurrent.activityBA,"animAd",0.0F,0.0F,0.0F,-Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
_adanim.setDuration(1000L);
_adanim.Start(mostCurrent._pnlposterbanner.getObject());
// The voice file plays only when a file name was given and the file has already been downloaded.
if (!_soundfile.trim().equalsIgnoreCase("")) { 
if (File.Exists(File.getDirInternal(),_soundfile)) { 
try {
mostCurrent._mediaposterbanner.Initialize();
mostCurrent._mediaposterbanner.Load(File.getDirInternal(),_soundfile);
mostCurrent._mediaposterbanner.Play();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711337807",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
 };
 break; }
case 1: {
mostCurrent._activity.AddView(mostCurrent._pnlposterbanner.getObject(),0,-Common.PerYToCurrent(25.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(25.0F,mostCurrent.activityBA));
mostCurrent._pnlposterbanner.BringToFront();
AnimationPlusWrapper _adanim = new AnimationPlusWrapper();
_adanim.InitializeTranslate(mostCurrent.activityBA,"animAd",0.0F,0.0F,0.0F,Common.PerYToCurrent(27.0F,mostCurrent.activityBA));
_adanim.Start(mostCurrent._pnlposterbanner.getObject());
_adanim.setDuration(1000L);
if (!_soundfile.trim().equalsIgnoreCase("")) { 
if (File.Exists(File.getDirInternal(),_soundfile)) { 
try {
mostCurrent._mediaposterbanner.Initialize();
mostCurrent._mediaposterbanner.Load(File.getDirInternal(),_soundfile);
mostCurrent._mediaposterbanner.Play();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711337828",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
 };
 break; }
case 2: {
if (!_soundfile.trim().equalsIgnoreCase("")) { 
if (File.Exists(File.getDirInternal(),_soundfile)) { 
try {
mostCurrent._mediaposterbanner.Initialize();
mostCurrent._mediaposterbanner.Load(File.getDirInternal(),_soundfile);
mostCurrent._mediaposterbanner.Play();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711337842",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
 };
 break; }
default:
 break;
}
try {
starter._analytics.SendEvent("Advertisment_Show",Common.createMap(new Object[] {"Position",mostCurrent._oadtarget.Position,"Name",mostCurrent._oadtarget.Name}));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711337852",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// The show time is recorded when _blshow is true, whatever the position, so _advalidtime counts
// the delay from this moment.
_updatelastshownad(BA.NumberToString(DateTime.getNow()));
 };
 };
 }else {
try {
File.Delete(File.getDirInternal(),cpublic._getfilename(mostCurrent.activityBA,_data.Download));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711337868",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
 };
// CallSubDelayed queues _checkaddata instead of calling it directly.
if (cpublic._checkforinternet(mostCurrent.activityBA)) { 
Common.CallSubDelayed(processBA,getObject(),"CheckAdData");
 };
 };
return "";
}
/**
 * Fires once after 3000 ms because _removesplash disables the timer; the poster check runs right
 * after the fade-out starts.
 */
public static String  _tmsplash_tick() throws Exception{
_removesplash();
_showposterbanner();
return "";
}
/**
 * Receives the downloaded ad list as a JSON array of objects. Each object becomes a _posterdata
 * and is written at offset 0 of ad-data.txt, so a later element overwrites an earlier one and
 * _getaddata reads the last written. Action "Add" queues files not already present; "Remove"
 * deletes them; other actions do neither.
 */
public static String  _updatead_(String _output) throws Exception{
try {
if (File.Exists(File.getDirInternal(),"ad-data.txt")) { 
// Deleting first stops a shorter new record from being read together with leftovers of an older,
// longer one.
File.Delete(File.getDirInternal(),"ad-data.txt");
 };
Map _datadownloader = new Map();
_datadownloader.Initialize();
JSONParser _jp = new JSONParser();
_jp.Initialize(_output);
List _listalldata = _jp.NextArray();
int _size = _listalldata.getSize();
for (int _i = 0;_i < _size;_i++) {
// Each element must be a JSON object; a non-object element throws, and the outer catch logs it and
// abandons the remaining elements and the download.
Map _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _listalldata.Get(_i));
_posterdata _data = new _posterdata();
_data.Initialize();
_data.Name = BA.ObjectToString(_m.Get("Name"));
_data.ExpireDate = BA.ObjectToLongNumber(_m.Get("ExpireDate"));
_data.Link = BA.ObjectToString(_m.Get("Link"));
_data.Action = BA.ObjectToString(_m.Get("Action"));
// JSON key Type maps to adType, the value switched on in _showposterbanner.
_data.adType = (int) BA.ObjectToNumber(_m.Get("Type"));
_data.Delay = (int) BA.ObjectToNumber(_m.Get("Delay"));
_data.Position = (int) BA.ObjectToNumber(_m.Get("Position"));
_data.Pause = (int) BA.ObjectToNumber(_m.Get("Pause"));
_data.Download = BA.ObjectToString(_m.Get("Download"));
_data.DownloadVoice = BA.ObjectToString(_m.Get("DownloadVoice"));
try {
RandomAccessFile _raf = new RandomAccessFile();
_raf.Initialize(File.getDirInternal(),"ad-data.txt",false);
_raf.WriteObject(_data,false,0L);
_raf.Flush();
_raf.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711993121",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
String _sfile = cpublic._getfilename(mostCurrent.activityBA,_data.Download);
String _sfilevoice = cpublic._getfilename(mostCurrent.activityBA,_data.DownloadVoice);
switch (BA.switchObjectToInt(_data.Action,"Add","Remove")) {
case 0: {
if (!File.Exists(File.getDirInternal(),_sfile)) { 
// Queued as local file name to remote URL; the voice file is queued only when its name is not
// blank.
_datadownloader.Put(_sfile,_data.Download);
 };
if (!_sfilevoice.trim().equalsIgnoreCase("")) { 
if (!File.Exists(File.getDirInternal(),_sfilevoice)) { 
_datadownloader.Put(_sfilevoice,_data.DownloadVoice);
 };
 };
 break; }
case 1: {
try {
File.Delete(File.getDirInternal(),_sfile);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711993145",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
try {
if (!_sfilevoice.trim().equalsIgnoreCase("")) { 
File.Delete(File.getDirInternal(),cpublic._getfilename(mostCurrent.activityBA,_data.DownloadVoice));};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711993153",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 break; }
default:
 break;
}
}
// Downloads start only when something is queued and internet is available; with an empty array
// nothing is written and nothing is downloaded.
if (_datadownloader.getSize()>0) { 
if (cpublic._checkforinternet(mostCurrent.activityBA)) { 
Common.CallSubDelayed2(processBA,addownloader.getObject(),"Download",_datadownloader);
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711993164",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Replaces last_ad.txt with the given time string (milliseconds as text), which _advalidtime reads
 * back as a number.
 */
public static String  _updatelastshownad(String _sdatetime) throws Exception{
try {
if (File.Exists(File.getDirInternal(),"last_ad.txt")) { 
File.Delete(File.getDirInternal(),"last_ad.txt");
 };
File.WriteString(File.getDirInternal(),"last_ad.txt",_sdatetime);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("711730950",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * On-screen poster target stored in the banner panel's tag; Position is the poster position as a
 * string ("1", "2" or "3").
 */
public static class _adtarget {
public boolean IsInitialized;
public String Link;
public String Name;
public String Position;
public void Initialize() {
IsInitialized = true;
Name = "";
Link = "";
Position = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * Poster record persisted with RandomAccessFile WriteObject and read back by _getaddata. Fields
 * mirror the JSON keys of the ad list, with ExpireDate in milliseconds and Delay in hours.
 */
public static class _posterdata {
public String Action;
public int Delay;
public String Download;
public String DownloadVoice;
public long ExpireDate;
public boolean IsInitialized;
public String Link;
public String Name;
public int Pause;
public int Position;
public int adType;
public void Initialize() {
IsInitialized = true;
Name = "";
ExpireDate = 0L;
Download = "";
Pause = 0;
Link = "";
Action = "";
Delay = 0;
adType = 0;
Position = 0;
DownloadVoice = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
}
