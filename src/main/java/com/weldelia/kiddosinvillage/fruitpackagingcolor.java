/*
 * Runs a fruit-sorting game screen on Android through the B4A runtime. Two cars each show a random
 * colour name, twelve draggable fruits ride a looping conveyor, and the player drops each fruit on
 * the car it belongs to. The Activity lifecycle methods at the top feed events into processBA,
 * which dispatches them by name to the static handlers below, such as activity_create,
 * activity_pause and animpnlmove_update. Module state lives in static fields and in fields reached
 * through mostCurrent, so those handlers only work while an instance is current and globals has
 * run. Drags raise on_Move and After_Dock; once both cars hold six fruits, the cars drive off, a
 * score is saved and the fruitpackagingtype screen starts.
 */
package com.weldelia.kiddosinvillage;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

public class fruitpackagingcolor extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. Callbacks that could run for a stale instance compare
	 * themselves against it before acting.
	 */
	public static fruitpackagingcolor mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout for the current creation. onCreate resets
	 * it so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared right after that call, so it is
	 * true only for the first creation in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built once in onCreate and kept across activity instances.
	 * Every handler below raises events and records exceptions through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher tied to this instance's layout, created in afterFirstLayout. It
	 * stays null until the first layout pass completes, and onResume uses that to tell a first
	 * resume from a later one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries collected through addMenuItem before the options menu is built. It stays null
     * when nothing is added, and onCreateOptionsMenu then shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it
     * instead of keeping two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the process marked as running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached results of subExists, looked up on the first key event so later events skip the
     * lookup; null means the lookup has not happened yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Background bitmap and the only wrapper built in process_globals, so it survives across
 * instances. It is decoded from assets only while it is not yet initialized.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmbg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcarmom = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcardad = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdoor = null;
/**
 * One flag per fruit, indexed by the fruit's tag. It is true while the player drags that fruit,
 * which stops animpnlmove_update from placing it on the conveyor.
 */
public static boolean[] _blmove = null;
/**
 * One flag per fruit, set after its colour name has played during a drag so the name plays once
 * per drag; after_move clears it again.
 */
public static boolean[] _blsound = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcarmom = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcardad = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgprecarmom = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgprecardad = null;
/**
 * Two wheel views per car. animcarwheel loops over the dad array's length for both arrays, so the
 * two arrays must stay the same size.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgwheelcarmom = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgwheelcardad = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmom = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdad = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmomhand = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdadhand = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpreentryrails = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpreoutrails = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgrailwheels = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgrail = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmove = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgrailflash = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmfruit = null;
/**
 * Single rotation wrapper that activity_create reinitializes for each of the five rail wheels in
 * turn.
 */
public flm.b4a.animationplus.AnimationPlusWrapper _animwheel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgentryrails = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgoutrails = null;
/**
 * The twelve draggable fruits. Each fruit's tag is its index, and that index decides its car (0 to
 * 5 mom, 6 to 11 dad), its intcls image entry and its mprnd conveyor slot.
 */
public com.weldelia.kiddosinvillage.clsfloatingwindow[] _clsfruit = null;
/**
 * Drop target for fruits 0 to 5, set in activity_create from left, top, right and bottom edges
 * given in screen percentages.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rctmomcar = null;
public com.nineoldandroids_b4a.animation.ValueAnimator _animvalueclsfruit = null;
public com.nineoldandroids_b4a.animation.ObjectAnimator _animobject = null;
public com.nineoldandroids_b4a.animation.ValueAnimator _animpnlmove = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animcarwheelsdad = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animcarwheelsmom = null;
/**
 * Map whose twelve keys are the numbers 0 to 11 in random order. GetKeyAt(i) gives fruit i its
 * conveyor slot, and slots are spaced 15%X apart.
 */
public anywheresoftware.b4a.objects.collections.Map _mprnd = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rctdadcar = null;
/**
 * Small fruits already placed in the mom car (and in the next field, the dad car). After_Dock
 * offsets each new one by these counts and ends the game when both reach 6.
 */
public static int _countsmallfruit = 0;
public static int _countsmallfruit1 = 0;
/**
 * Fruit image number for each fruit index. activity_create adds exactly one entry per fruit in
 * index order, so Get(tag) finds the image of a given fruit.
 */
public anywheresoftware.b4a.objects.collections.List _intcls = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfruittypemom = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfruittypedad = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmom = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldad = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * SoundPool ids returned by Load. An id is only valid for the pool that loaded it, so
 * activity_resume loads the sounds again after rebuilding the pool.
 */
public static int _intsoundtap = 0;
public static int _intsoundcar = 0;
public static int _intsounddad = 0;
public static int _intsounddad1 = 0;
public static int _intsoundcolor1 = 0;
public static int _intsoundcolor2 = 0;
/**
 * Looping conveyor sound at a tenth of full volume; it is paused, restarted and released together
 * with the activity.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mdconvey = null;
public com.hitex_glide.Hitex_Glide _glide = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Claimed before anything else so WaitForLayout and afterFirstLayout act on this instance.
        mostCurrent = this;
        // The process dispatcher is built only once. Its handler table comes from this class's
        // methods, and the display density sets the scale used for percentage and dip sizing.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.fruitpackagingcolor");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fruitpackagingcolor).");
                p.finish();
            }
        }
        // Stays marked paused until afterFirstLayout has raised the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Title removal and full screen are requested before setContentView, because Android
        // refuses window features once content is set.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the weak link to the previous activity dispatcher; afterFirstLayout installs the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so the layout poll below runs for this instance even if an earlier instance
        // already finished its wait.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted after 5 ms only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width, then pins the layout's size to
     * the measured values and runs afterFirstLayout once. It stops quietly if no instance is
     * current or the work was already done.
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
            // Fixing width and height to the measured pixels keeps later percentage-based sizing
            // tied to the first measured size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Another instance may have become current while the poll waited; only the current one
        // builds the screen.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.fruitpackagingcolor");
        // Held weakly so the process dispatcher does not keep this activity alive after it is
        // gone.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this screen creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the CREATE event hands over the dispatchers and the activity wrapper
        // first, and SHELL is raised only on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinvillage.fruitpackagingcolor", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here: process globals first, then globals, which allocates every wrapper
        // that activity_create calls Initialize on. Reversing or skipping these calls would leave
        // those fields null.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (fruitpackagingcolor) Create, isFirst = " + isFirst + " **");
        // isFirst is read here before it is cleared, so activity_create sees true only once per
        // process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have finished or replaced this instance; if so the resume steps are
        // skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fruitpackagingcolor) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection on API 11 and above so the menu is
        // rebuilt; any failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues a menu entry. The list is created on first use and read when the options menu is
     * built.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Builds the options menu from menuItems unless a hook takes over. It returns false when there
     * are no entries, so no menu is shown. Each entry's click raises its lowercased event name
     * with _click appended.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // Reflection keeps this working where ActionBar is missing, and any failure is just
            // printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the queued entries are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Items flagged addToBar are asked to show in the action bar through
                        // reflection, since setShowAsAction needs API 11.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Lowercased with BA.cul so the name matches the lowercase handler names the
            // dispatcher looks up.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Taps on the action bar home icon become activity_actionbarhomeclick and are reported as
        // handled; other items go to the default handling.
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
        // The menu is always reported as ready to show, whatever the hook does.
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
        // Raised only when a handler exists, passing whether the window gained focus.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Forwards a menu item click to the dispatcher, with the item title as the sender.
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
     * Class token used to refer to this screen; it is also the last argument when each fruit
     * window is initialized in activity_create.
     */
    public static Class<?> getObject() {
        return fruitpackagingcolor.class;
    }

    /**
     * Runs the hook first, then checks for an activity_keypress handler. Back on API 18 and above
     * is posted to run later and reported as handled at once. Other keys run immediately and fall
     * through to the default handling when not consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
     * Runs activity_keypress for one key. A null or true result counts as consumed, and a false
     * result for Back finishes the activity. This module's keypress handler returns false, so Back
     * always closes the screen.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
     * Same pattern as onKeyDown for key releases, but without any delay: a null or true
     * activity_keyup result consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it instead of the one that created
        // the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Raises activity_pause for the current instance only. Unless dontPause is set, it then marks
     * the process paused and clears mostCurrent. An instance paused without finishing is
     * remembered in previousOne.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Nothing to report if the screen was never built, as when a pause comes before the first
        // layout.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Dismisses any open message box before the pause handlers run.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (fruitpackagingcolor) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (fruitpackagingcolor) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so a later onCreate does not try to finish this destroyed instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Claims mostCurrent again. If the screen was already built, it posts activity_resume. On the
     * first resume activityBA is still null, and afterFirstLayout raises that event instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Delayed resume that holds the instance weakly. It does nothing if another instance became
     * current or this one was paused before it ran.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            fruitpackagingcolor mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (fruitpackagingcolor) Resume **");
            // Checked again right before the event is raised, in case mostCurrent changed after
            // the first check.
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The dispatcher gets the full result, while the hook receives only the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals to allocate this instance's wrappers and reset
     * the counters and sound ids.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

    /**
     * Raises one activity_permissionresult per permission. A grant result of 0, the platform's
     * granted value, becomes true. An empty permissions array raises nothing.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Finds the main module's initializeProcessGlobals by reflection from the package name. Any
 * failure, including a missing class, is rethrown as an unchecked exception and stops creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Builds the whole screen in a fixed order. It loads sounds, lays out the door, cars, people,
 * labels and rails in screen percentages, and picks two different colours. It then creates the
 * twelve fruits on the conveyor and starts the animations, sounds and ads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bmmom = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bmdad = null;
int _inta = 0;
int _intb = 0;
flm.b4a.animationplus.AnimationPlusWrapper _animrotate = null;
flm.b4a.animationplus.AnimationPlusWrapper _animrotate1 = null;
// Current screen size in pixels. Most bitmap loads below use half of it (full width for the rail)
// as the sampling target to limit memory.
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// Pool for up to 30 simultaneous streams. The four fixed sounds load now; the two colour names
// load after the colours are picked.
mostCurrent._sp.Initialize((int) (30));
_intsounddad = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/father/25.mp3");
_intsounddad1 = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/father/26.mp3");
_intsoundtap = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/any_tappable_item.mp3");
_intsoundcar = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/car.ogg");
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
// The background bitmap outlives the activity, so it is decoded only once per process, at full
// screen size.
if (anywheresoftware.b4a.keywords.Common.Not(_bmbg.IsInitialized())) { 
_bmbg.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height);
 };
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"pnlTotal");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(_bmbg.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Conveyor sound setup is wrapped so a failure only records the exception; the screen still
// builds, without that sound.
try { 
mostCurrent._mdconvey.Initialize();
mostCurrent._mdconvey.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/convey.mp3");
mostCurrent._mdconvey.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mdconvey.SetVolume((float) (0.1),(float) (0.1));
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
 };
{
// Clears every drag flag so all twelve fruits start under conveyor control.
final int step27 = 1;
final int limit27 = (int) (_blmove.length-1);
for (int i = (int) (0); (step27 > 0 && i <= limit27) || (step27 < 0 && i >= limit27); i = ((int)(0 + i + step27))) {
_blmove[i] = anywheresoftware.b4a.keywords.Common.False;
 }
};
mostCurrent._imgdoor.Initialize(mostCurrent.activityBA,"imgDoor");
mostCurrent._imgdoor.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgdoor.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/door.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
// The door covers the left 10.7%X by 58.9%Y; animCarCreate slides it up off screen at the end.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgdoor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58.9),mostCurrent.activityBA));
mostCurrent._pnlcarmom.Initialize(mostCurrent.activityBA,"pnlCarMom");
// Mom car panel. All car parts are positioned relative to it, so moving this panel drives the
// whole car away.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlcarmom.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (53.3),mostCurrent.activityBA));
mostCurrent._imgprecarmom.Initialize(mostCurrent.activityBA,"imgPreCarMom");
mostCurrent._imgprecarmom.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgprecarmom.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/precar_0.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
// The pre-car and car images share one frame; the car image is added second so it draws on top.
mostCurrent._pnlcarmom.AddView((android.view.View)(mostCurrent._imgprecarmom.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43.5),mostCurrent.activityBA));
mostCurrent._imgcarmom.Initialize(mostCurrent.activityBA,"imgCarMom");
mostCurrent._imgcarmom.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgcarmom.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/car_0.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._pnlcarmom.AddView((android.view.View)(mostCurrent._imgcarmom.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43.5),mostCurrent.activityBA));
{
final int step45 = 1;
final int limit45 = (int) (mostCurrent._imgwheelcarmom.length-1);
// Two wheels at 5.6%X and 5.6 + 19.4 = 25%X inside the car panel, each 5.6%X wide.
for (int i = (int) (0); (step45 > 0 && i <= limit45) || (step45 < 0 && i >= limit45); i = ((int)(0 + i + step45))) {
mostCurrent._imgwheelcarmom[i].Initialize(mostCurrent.activityBA,"imgWheelCarMom");
mostCurrent._imgwheelcarmom[i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgwheelcarmom[i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/carwheel.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._pnlcarmom.AddView((android.view.View)(mostCurrent._imgwheelcarmom[i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.4),mostCurrent.activityBA)*i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.6),mostCurrent.activityBA));
 }
};
mostCurrent._imgmomhand.Initialize(mostCurrent.activityBA,"imgMomHand");
mostCurrent._imgmomhand.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgmomhand.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/momhand.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
// The hand is added before the mom figure, so the figure draws over it.
mostCurrent._pnlcarmom.AddView((android.view.View)(mostCurrent._imgmomhand.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.8),mostCurrent.activityBA));
// white label backgrounds with rounded corners and a black border
_bmmom = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bmmom.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),(int) (5),(int) (5),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
_bmdad = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bmdad.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),(int) (5),(int) (5),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
mostCurrent._imgmom.Initialize(mostCurrent.activityBA,"imgMom");
mostCurrent._imgmom.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgmom.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/mom.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._pnlcarmom.AddView((android.view.View)(mostCurrent._imgmom.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.1),mostCurrent.activityBA));
// Empty event name, so the label raises no events; its text and colour are set once the colours
// are picked.
mostCurrent._lblmom.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmom.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblmom.setBackground(_bmmom.getObject());
mostCurrent._lblmom.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Uses the typeface held by the main module, at size 20 on a single line.
mostCurrent._lblmom.setTypeface(mostCurrent._main._tfont.getObject());
mostCurrent._lblmom.setTextSize((float) (20));
mostCurrent._lblmom.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblmom.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
mostCurrent._pnlcarmom.AddView((android.view.View)(mostCurrent._lblmom.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.8),mostCurrent.activityBA));
{
final int step80 = 1;
// Clears the once-per-drag sound flags for all twelve fruits.
final int limit80 = (int) (_blsound.length-1);
for (int i = (int) (0); (step80 > 0 && i <= limit80) || (step80 < 0 && i >= limit80); i = ((int)(0 + i + step80))) {
_blsound[i] = anywheresoftware.b4a.keywords.Common.False;
 }
};
mostCurrent._pnlcardad.Initialize(mostCurrent.activityBA,"pnlCarDad");
// The dad car panel sits at 44.6%X and 8.7%Y lower than the mom car. Its parts use 5%Y instead of
// 8%Y as their top, so the two cars differ mainly in these offsets.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlcardad.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.3),mostCurrent.activityBA));
mostCurrent._imgprecardad.Initialize(mostCurrent.activityBA,"imgPreCarDad");
mostCurrent._imgprecardad.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgprecardad.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/precar_1.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._pnlcardad.AddView((android.view.View)(mostCurrent._imgprecardad.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43.5),mostCurrent.activityBA));
mostCurrent._imgcardad.Initialize(mostCurrent.activityBA,"imgCarDad");
mostCurrent._imgcardad.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgcardad.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/car_1.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._pnlcardad.AddView((android.view.View)(mostCurrent._imgcardad.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43.5),mostCurrent.activityBA));
{
final int step104 = 1;
final int limit104 = (int) (mostCurrent._imgwheelcardad.length-1);
for (int i = (int) (0); (step104 > 0 && i <= limit104) || (step104 < 0 && i >= limit104); i = ((int)(0 + i + step104))) {
mostCurrent._imgwheelcardad[i].Initialize(mostCurrent.activityBA,"imgWheelCarDad");
mostCurrent._imgwheelcardad[i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgwheelcardad[i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/carwheel.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
// Same wheel spacing as the mom car, at 42%Y inside the panel instead of 43.1%Y.
mostCurrent._pnlcardad.AddView((android.view.View)(mostCurrent._imgwheelcardad[i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.4),mostCurrent.activityBA)*i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.6),mostCurrent.activityBA));
 }
};
mostCurrent._imgdadhand.Initialize(mostCurrent.activityBA,"imgDadHand");
mostCurrent._imgdadhand.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgdadhand.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/dadhand.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._pnlcardad.AddView((android.view.View)(mostCurrent._imgdadhand.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.6),mostCurrent.activityBA));
mostCurrent._imgdad.Initialize(mostCurrent.activityBA,"imgDad");
mostCurrent._imgdad.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgdad.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/dad.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._pnlcardad.AddView((android.view.View)(mostCurrent._imgdad.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.4),mostCurrent.activityBA));
mostCurrent._imgpreentryrails.Initialize(mostCurrent.activityBA,"imgPreEntryRails");
mostCurrent._imgpreentryrails.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgpreentryrails.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/preentry.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
// The pre-entry and pre-out rails go on pnltotal under the conveyor. The matching entry and out
// rails go on the activity later, so they can cover the fruits at both ends.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgpreentryrails.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (47.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.2),mostCurrent.activityBA));
mostCurrent._imgpreoutrails.Initialize(mostCurrent.activityBA,"imgPreOutRails");
mostCurrent._imgpreoutrails.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgpreoutrails.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/PreOut.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgpreoutrails.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (47.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.2),mostCurrent.activityBA));
mostCurrent._lbldad.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbldad.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Unlike the mom label, this label is added before it is styled; the final look is the same.
mostCurrent._pnlcardad.AddView((android.view.View)(mostCurrent._lbldad.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.8),mostCurrent.activityBA));
mostCurrent._lbldad.setBackground(_bmdad.getObject());
mostCurrent._lbldad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbldad.setTypeface(mostCurrent._main._tfont.getObject());
mostCurrent._lbldad.setTextSize((float) (20));
mostCurrent._lbldad.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbldad.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
{
final int step148 = 1;
final int limit148 = (int) (mostCurrent._imgrailwheels.length-1);
// Five rail wheels at 13.8%X plus 15%X per index: 13.8, 28.8, 43.8, 58.8 and 73.8%X along the
// rail.
for (int i = (int) (0); (step148 > 0 && i <= limit148) || (step148 < 0 && i >= limit148); i = ((int)(0 + i + step148))) {
mostCurrent._imgrailwheels[i].Initialize(mostCurrent.activityBA,"imgRailWheels");
mostCurrent._imgrailwheels[i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgrailwheels[i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/railwheel.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgrailwheels[i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)*i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (89.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.2),mostCurrent.activityBA));
// 10800 degrees over 30000 ms is 30 full turns, one per second. Reversing at each end keeps the
// wheels in step with the conveyor, which also reverses every 30 s.
mostCurrent._animwheel.InitializeRotateCenter(mostCurrent.activityBA,"animWheel",(float) (0),(float) (10800),(android.view.View)(mostCurrent._imgrailwheels[i].getObject()));
mostCurrent._animwheel.setDuration((long) (30000));
mostCurrent._animwheel.SetInterpolatorWithParam((int) (0),(float) (0));
mostCurrent._animwheel.setRepeatMode(mostCurrent._animwheel.REPEAT_REVERSE);
mostCurrent._animwheel.setRepeatCount(mostCurrent._animwheel.INFINITE);
mostCurrent._animwheel.Start((android.view.View)(mostCurrent._imgrailwheels[i].getObject()));
 }
};
mostCurrent._imgrail.Initialize(mostCurrent.activityBA,"imgRail");
mostCurrent._imgrail.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgrail.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/rail.webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)2)).getObject()));
// The rail strip covers the bottom 22.8%Y, from 77.2%Y down to the screen edge.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgrail.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.8),mostCurrent.activityBA));
mostCurrent._pnlmove.Initialize(mostCurrent.activityBA,"pnlMove");
// Conveyor strip three screens wide, starting two screens off to the left; animPnlMove slides it
// between -200%X and 0.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmove.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (300),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.8),mostCurrent.activityBA));
// Values are in pixels. Each update from this animator calls animpnlmove_update, which moves the
// strip and every fruit not being dragged.
mostCurrent._animpnlmove.InitializeInt(processBA,(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (200),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),"animPnlMove");
mostCurrent._animpnlmove.setDuration((long) (30000));
mostCurrent._animpnlmove.setInterpolator(mostCurrent._animobject.INTERPOLATOR_LINEAR());
// Repeat count -1 repeats forever and mode 2 reverses, so the belt runs right for 30 s, then back
// left for 30 s, and so on.
mostCurrent._animpnlmove.setRepeatCount((int) (-1));
mostCurrent._animpnlmove.setRepeatMode((int) (2));
{
final int step176 = 1;
final int limit176 = (int) (mostCurrent._imgrailflash.length-1);
// Four flash images tiled every 100%X across the strip, so the belt pattern moves with it.
for (int i = (int) (0); (step176 > 0 && i <= limit176) || (step176 < 0 && i >= limit176); i = ((int)(0 + i + step176))) {
mostCurrent._imgrailflash[i].Initialize(mostCurrent.activityBA,"imgRailFLash");
mostCurrent._imgrailflash[i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgrailflash[i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/railflash.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._pnlmove.AddView((android.view.View)(mostCurrent._imgrailflash[i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.8),mostCurrent.activityBA));
 }
};
mostCurrent._imgentryrails.Initialize(mostCurrent.activityBA,"imgEntryRails");
mostCurrent._imgentryrails.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgentryrails.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/entry.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
// Added to the activity after pnltotal and pnlmove, and raised to the front again later, so fruits
// entering and leaving pass behind these rails.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgentryrails.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (47.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.2),mostCurrent.activityBA));
mostCurrent._imgoutrails.Initialize(mostCurrent.activityBA,"imgOutRails");
mostCurrent._imgoutrails.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgoutrails.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/out.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgoutrails.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (47.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.2),mostCurrent.activityBA));
// Rect takes left, top, right and bottom, so the mom target spans 15.3 to 45%X and 5.7 to 14%Y.
mostCurrent._rctmomcar.Initialize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
// The dad target spans 59.4 to 83.3%X and 18.8 to 23.9%Y.
mostCurrent._rctdadcar.Initialize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.9),mostCurrent.activityBA));
// pick two different colors for the mom and dad cars
_inta = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (5));
_intb = 0;
// Rnd returns 0 to 4 here. intb is redrawn until it differs from inta, so the two cars never show
// the same colour.
_intb = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (5));
while (!(_inta!=_intb)) {
_intb = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (5));
 }
;
try {
// Each colour index fixes the label text, its background colour and the spoken colour name: 0 Red,
// 1 Yellow, 2 Orange, 3 Purple, 4 Green. activity_resume rebuilds the sound file name from the
// label text, so a new colour must be added in both places.
switch (_inta) {
case 0:
mostCurrent._lblmom.setText(BA.ObjectToCharSequence("Red"));
mostCurrent._lblmom.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (244),(int) (0),(int) (0)));
_intsoundcolor1 = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/mother/31.mp3");
 break;
case 1:
mostCurrent._lblmom.setText(BA.ObjectToCharSequence("Yellow"));
mostCurrent._lblmom.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (223),(int) (0)));
_intsoundcolor1 = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/mother/33.mp3");
 break;
case 2:
mostCurrent._lblmom.setText(BA.ObjectToCharSequence("Orange"));
mostCurrent._lblmom.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (248),(int) (111),(int) (0)));
_intsoundcolor1 = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/mother/30.mp3");
 break;
case 3:
mostCurrent._lblmom.setText(BA.ObjectToCharSequence("Purple"));
mostCurrent._lblmom.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (126),(int) (28),(int) (185)));
_intsoundcolor1 = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/mother/34.mp3");
 break;
case 4:
mostCurrent._lblmom.setText(BA.ObjectToCharSequence("Green"));
mostCurrent._lblmom.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (41),(int) (163),(int) (3)));
_intsoundcolor1 = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/mother/32.mp3");
 break;
}
 } 
       catch (Exception e1) {
			processBA.setLastException(e1); };
try {
// Same table for the dad car. The sound goes into intsoundcolor2, which on_Move plays for fruits 6
// to 11.
switch (_intb) {
case 0:
mostCurrent._lbldad.setText(BA.ObjectToCharSequence("Red"));
mostCurrent._lbldad.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (244),(int) (0),(int) (0)));
_intsoundcolor2 = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/mother/31.mp3");
 break;
case 1:
mostCurrent._lbldad.setText(BA.ObjectToCharSequence("Yellow"));
mostCurrent._lbldad.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (223),(int) (0)));
_intsoundcolor2 = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/mother/33.mp3");
 break;
case 2:
mostCurrent._lbldad.setText(BA.ObjectToCharSequence("Orange"));
mostCurrent._lbldad.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (248),(int) (111),(int) (0)));
_intsoundcolor2 = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/mother/30.mp3");
 break;
case 3:
mostCurrent._lbldad.setText(BA.ObjectToCharSequence("Purple"));
mostCurrent._lbldad.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (126),(int) (28),(int) (185)));
_intsoundcolor2 = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/mother/34.mp3");
 break;
case 4:
mostCurrent._lbldad.setText(BA.ObjectToCharSequence("Green"));
mostCurrent._lbldad.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (41),(int) (163),(int) (3)));
_intsoundcolor2 = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/mother/32.mp3");
 break;
}
 } 
       catch (Exception e2) {
			processBA.setLastException(e2); };
// 12 distinct random slots on the conveyor, one per fruit
mostCurrent._mprnd.Initialize();
// Rnd(0, 12) draws 0 to 11. A repeated draw only overwrites an existing key, so the loop ends once
// all twelve numbers have appeared, leaving their first-drawn order as a random shuffle.
while (!(mostCurrent._mprnd.getSize()==12)) {
mostCurrent._mprnd.Put((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (12))),(Object)(1));
 }
;
mostCurrent._intcls.Initialize();
{
final int step228 = 1;
final int limit228 = (int) (mostCurrent._clsfruit.length-1);
for (int i = (int) (0); (step228 > 0 && i <= limit228) || (step228 < 0 && i >= limit228); i = ((int)(0 + i + step228))) {
// Each fruit starts off screen to the right at 100%X plus 15%X times its slot, e.g. slot 3 at
// 145%X. It sits at 59.3%Y, sized 15.4%X by 28.1%Y, and the first conveyor update moves it.
mostCurrent._clsfruit[i]._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)*BA.ObjectToNumber(mostCurrent._mprnd.GetKeyAt(i))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (59.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28.1),mostCurrent.activityBA),getObject());
// the first six fruits belong to the mom car, the rest to the dad car
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,(_inta==0),(_inta==1),(_inta==2),(_inta==3),(_inta==4))) {
// The fruit image number comes from a range tied to the car's colour index: 0 gives 0 to 4, 1
// gives 5 to 8, 2 gives 9 to 11, 3 gives 12 to 14, 4 gives 15 to 18. inta and intb are always 0 to
// 4, so exactly one branch adds per fruit and intcls stays aligned with fruit indices.
case 0:
if (i<6) { 
mostCurrent._intcls.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (5))));
// bmfruit is reused. It holds this fruit's bitmap until setbackground below hands it to the fruit,
// and the next pass replaces it.
mostCurrent._bmfruit.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/fruit_"+BA.ObjectToString(mostCurrent._intcls.Get(i))+".webp").getObject()));
// Fruits 0 to 5 can only dock on the mom car's rectangle.
mostCurrent._clsfruit[i]._adddockingarea(mostCurrent._rctmomcar);
 };
 break;
case 1:
if (i<6) { 
mostCurrent._intcls.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (5),(int) (9))));
mostCurrent._bmfruit.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/fruit_"+BA.ObjectToString(mostCurrent._intcls.Get(i))+".webp").getObject()));
mostCurrent._clsfruit[i]._adddockingarea(mostCurrent._rctmomcar);
 };
 break;
case 2:
if (i<6) { 
mostCurrent._intcls.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (9),(int) (12))));
mostCurrent._bmfruit.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/fruit_"+BA.ObjectToString(mostCurrent._intcls.Get(i))+".webp").getObject()));
mostCurrent._clsfruit[i]._adddockingarea(mostCurrent._rctmomcar);
 };
 break;
case 3:
if (i<6) { 
mostCurrent._intcls.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (12),(int) (15))));
mostCurrent._bmfruit.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/fruit_"+BA.ObjectToString(mostCurrent._intcls.Get(i))+".webp").getObject()));
mostCurrent._clsfruit[i]._adddockingarea(mostCurrent._rctmomcar);
 };
 break;
case 4:
if (i<6) { 
mostCurrent._intcls.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (15),(int) (19))));
mostCurrent._bmfruit.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/fruit_"+BA.ObjectToString(mostCurrent._intcls.Get(i))+".webp").getObject()));
mostCurrent._clsfruit[i]._adddockingarea(mostCurrent._rctmomcar);
 };
 break;
}
;
// The dad switch adds only for i above 5, so each fruit gets exactly one intcls entry and one
// docking area.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,(_intb==0),(_intb==1),(_intb==2),(_intb==3),(_intb==4))) {
case 0:
if (i>5) { 
mostCurrent._intcls.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (5))));
mostCurrent._bmfruit.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/fruit_"+BA.ObjectToString(mostCurrent._intcls.Get(i))+".webp").getObject()));
mostCurrent._clsfruit[i]._adddockingarea(mostCurrent._rctdadcar);
 };
 break;
case 1:
if (i>5) { 
mostCurrent._intcls.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (5),(int) (9))));
mostCurrent._bmfruit.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/fruit_"+BA.ObjectToString(mostCurrent._intcls.Get(i))+".webp").getObject()));
mostCurrent._clsfruit[i]._adddockingarea(mostCurrent._rctdadcar);
 };
 break;
case 2:
if (i>5) { 
mostCurrent._intcls.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (9),(int) (12))));
mostCurrent._bmfruit.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/fruit_"+BA.ObjectToString(mostCurrent._intcls.Get(i))+".webp").getObject()));
mostCurrent._clsfruit[i]._adddockingarea(mostCurrent._rctdadcar);
 };
 break;
case 3:
if (i>5) { 
mostCurrent._intcls.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (12),(int) (15))));
mostCurrent._bmfruit.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/fruit_"+BA.ObjectToString(mostCurrent._intcls.Get(i))+".webp").getObject()));
mostCurrent._clsfruit[i]._adddockingarea(mostCurrent._rctdadcar);
 };
 break;
case 4:
if (i>5) { 
mostCurrent._intcls.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (15),(int) (19))));
mostCurrent._bmfruit.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/fruit_"+BA.ObjectToString(mostCurrent._intcls.Get(i))+".webp").getObject()));
mostCurrent._clsfruit[i]._adddockingarea(mostCurrent._rctdadcar);
 };
 break;
}
;
// The tag is the fruit index that every handler uses to find the fruit's flags, slot, image and
// car.
mostCurrent._clsfruit[i]._settag((Object)(i));
mostCurrent._clsfruit[i]._setbackground((android.graphics.drawable.Drawable)(mostCurrent._bmfruit.getObject()));
mostCurrent._clsfruit[i]._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clsfruit[i]._stillvisible = (int) (0);
mostCurrent._clsfruit[i]._touchslop = (int) (0);
// These names match the handlers below: after_stick, entering_dock, after_dock, after_undock and
// on_move.
mostCurrent._clsfruit[i]._setonsticklistener("After_Stick");
mostCurrent._clsfruit[i]._setonenterdockarealistener("Entering_Dock");
mostCurrent._clsfruit[i]._setondocklistener("After_Dock");
mostCurrent._clsfruit[i]._setonundocklistener("After_Undock");
mostCurrent._clsfruit[i]._setonmovelistener("on_Move");
 }
};
// The conveyor starts only after all fruits exist, because each update positions every entry of
// clsfruit.
mostCurrent._animpnlmove.Start();
// The entry and out rails are raised above the fruit panels added in the loop, so fruits slide
// under them.
mostCurrent._imgentryrails.BringToFront();
mostCurrent._imgoutrails.BringToFront();
_animrotate = new flm.b4a.animationplus.AnimationPlusWrapper();
// Rocks the mom figure between 1.8 and -1.8 degrees every 800 ms, reversing forever; the dad
// figure below swings the opposite way with the same timing.
_animrotate.InitializeRotateCenter(mostCurrent.activityBA,"AnimRotate",(float) (1.8),(float) (-1.8),(android.view.View)(mostCurrent._imgmom.getObject()));
_animrotate.setDuration((long) (800));
_animrotate.setRepeatMode(_animrotate.REPEAT_REVERSE);
_animrotate.setRepeatCount(_animrotate.INFINITE);
_animrotate.Start((android.view.View)(mostCurrent._imgmom.getObject()));
_animrotate1 = new flm.b4a.animationplus.AnimationPlusWrapper();
_animrotate1.InitializeRotateCenter(mostCurrent.activityBA,"animRotate1",(float) (-1.8),(float) (1.8),(android.view.View)(mostCurrent._imgdad.getObject()));
_animrotate1.setDuration((long) (800));
_animrotate1.setRepeatCount(_animrotate1.INFINITE);
_animrotate1.setRepeatMode(_animrotate1.REPEAT_REVERSE);
_animrotate1.Start((android.view.View)(mostCurrent._imgdad.getObject()));
try { 
// Dad's first line plays once at full volume unless the game is muted; playback errors are only
// recorded.
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intsounddad,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e328) {
			processBA.setLastException(e328); };
try { 
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mdconvey.Play();
 };
 } 
       catch (Exception e333) {
			processBA.setLastException(e333); };
// Ad setup runs last, so an ad failure cannot stop the screen from building.
_showbottomads();
return "";
}
/**
 * Back finishes the activity; Menu and all other keys do nothing. It returns False, so the wrapper
 * treats the key as not consumed and, for Back, also calls finish.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 1:
try { 
mostCurrent._activity.Finish();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); };
 break;
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Frees the sound pool, pauses the music and conveyor, and releases the conveyor player only when
 * the user closed the screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
// Only the four fixed sounds are unloaded by id; releasing the pool frees the colour-name sounds
// as well. An error here skips the rest of this block.
mostCurrent._sp.Unload(_intsoundcar);
mostCurrent._sp.Unload(_intsounddad);
mostCurrent._sp.Unload(_intsounddad1);
mostCurrent._sp.Unload(_intsoundtap);
mostCurrent._sp.Release();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
// The conveyor is paused only when the background music was playing. This matches activity_resume,
// which restarts both only when the music is stopped.
if (mostCurrent._main._mediabg.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
try { 
mostCurrent._main._mediabg.Pause();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13); };
try { 
mostCurrent._mdconvey.Pause();
 } 
       catch (Exception e17) {
			processBA.setLastException(e17); };
 };
 };
// The conveyor player goes with the screen.
if (_userclosed) { 
mostCurrent._mdconvey.Release();
 };
return "";
}
/**
 * Restores what activity_pause released and restarts the music and conveyor when allowed.
 */
public static String  _activity_resume() throws Exception{
// Decodes the shared background again only if it was never initialized in this process.
if (anywheresoftware.b4a.keywords.Common.Not(_bmbg.IsInitialized())) { 
_bmbg.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height);
 };
try { 
// Recreates the pool released in activity_pause and reloads the sounds that activity_create
// loaded, the two cars' colours by their labels (sound/mother/30 to 34.mp3 in this order).
if (mostCurrent._sp.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Initialize((int) (30));
_intsounddad = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/father/25.mp3");
_intsounddad1 = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/father/26.mp3");
_intsoundtap = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/any_tappable_item.mp3");
_intsoundcar = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/car.ogg");
// Index in this list plus 30 gives the file name, e.g. Green is index 2, giving
// sound/mother/32.mp3. The lookup depends on the label text matching one of these names exactly.
java.util.List<String> _colours = java.util.Arrays.asList("Orange","Red","Green","Yellow","Purple");
_intsoundcolor1 = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/mother/"+BA.NumberToString(30+_colours.indexOf(mostCurrent._lblmom.getText()))+".mp3");
_intsoundcolor2 = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/mother/"+BA.NumberToString(30+_colours.indexOf(mostCurrent._lbldad.getText()))+".mp3");
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11); };
try { 
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
// Music and conveyor restart only when sound is on, the screen is on and the music is not already
// playing. A resume with music already running leaves the conveyor as it was.
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._mediabg.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._mediabg.Play();
mostCurrent._mdconvey.Play();
 };
 };
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22); };
return "";
}
/**
 * Entry point for the After_Dock listener. The resumable sub runs until its first Sleep and
 * returns, then finishes later from the message queue.
 */
public static void  _after_dock(com.weldelia.kiddosinvillage.clsfloatingwindow _window,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _dockrect) throws Exception{
ResumableSub_After_Dock rsub = new ResumableSub_After_Dock(null,_window,_dockrect);
rsub.resume(processBA, null);
}
/**
 * Places a docked fruit in its car and, when the last fruit is placed, ends the game. The parent
 * passed in is null, but every member read through it is static, so Java resolves it on the class.
 * Any instance state must be reached through mostCurrent instead.
 */
public static class ResumableSub_After_Dock extends BA.ResumableSub {
public ResumableSub_After_Dock(com.weldelia.kiddosinvillage.fruitpackagingcolor parent,com.weldelia.kiddosinvillage.clsfloatingwindow _window,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _dockrect) {
this.parent = parent;
this._window = _window;
this._dockrect = _dockrect;
}
com.weldelia.kiddosinvillage.fruitpackagingcolor parent;
com.weldelia.kiddosinvillage.clsfloatingwindow _window;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _dockrect;
/**
 * Small copy of the docked fruit, added inside the car panel.
 */
anywheresoftware.b4a.objects.ImageViewWrapper _imgsmallfruit = null;

// state machine: plays the tap sound, puts a small fruit into the car and finishes the game once both cars are full
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state. A state that sets catchState wraps its step, so an exception jumps
    // to that state and is recorded; with catchState 0 the exception leaves the sub.
    while (true) {
        try {

        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
if (true) break;

// States 1 to 9 play the tap sound at 0.3 volume unless muted; a failure jumps to state 9 and play
// continues.
case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
if (true) break;

case 4:
this.state = 7;
if (parent.mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._sp.Play(parent._intsoundtap,(float) (0.3),(float) (0.3),(int) (1),(int) (0),(float) (1));
if (true) break;

case 7:
this.state = 10;
;
if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
;
if (true) break;

case 10:
this.state = 11;
this.catchState = 0;
// The dragged fruit is hidden and replaced by a small image of the same fruit number, found
// through its tag in intcls.
_window._hide();
_imgsmallfruit = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsmallfruit.Initialize(parent.mostCurrent.activityBA,"imgSmallFruit");
_imgsmallfruit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
_imgsmallfruit.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"packaging/fruit_"+BA.ObjectToString(parent.mostCurrent._intcls.Get((int) (BA.ObjectToNumber(_window._gettag()))))+".webp",(int) (parent.mostCurrent._lv.Width/(double)2),(int) (parent.mostCurrent._lv.Height/(double)2)).getObject()));
if (true) break;

case 11:
this.state = 16;
// Tags below 6 belong to the mom car, the rest to the dad car.
if (BA.ObjectToNumber(_window._gettag())<6) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
// Each small fruit sits 3%X right of the previous one: the first at 15.3%X, the sixth at 15.3 + 5
// × 3 = 30.3%X, all at 4%Y inside the car panel.
parent.mostCurrent._pnlcarmom.AddView((android.view.View)(_imgsmallfruit.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.3),parent.mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),parent.mostCurrent.activityBA)*parent._countsmallfruit),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.3),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.2),parent.mostCurrent.activityBA));
// The car, hand, figure, wheels and label are raised above the new fruit, so it looks loaded
// inside the car.
parent.mostCurrent._imgcarmom.BringToFront();
parent.mostCurrent._imgmomhand.BringToFront();
parent.mostCurrent._imgmom.BringToFront();
parent.mostCurrent._imgwheelcarmom[(int) (0)].BringToFront();
parent.mostCurrent._imgwheelcarmom[(int) (1)].BringToFront();
parent.mostCurrent._lblmom.BringToFront();
parent._countsmallfruit = (int) (parent._countsmallfruit+1);
if (true) break;

case 15:
this.state = 16;
// Same row in the dad car, 2%Y from the panel top.
parent.mostCurrent._pnlcardad.AddView((android.view.View)(_imgsmallfruit.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.3),parent.mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),parent.mostCurrent.activityBA)*parent._countsmallfruit1),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.3),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.2),parent.mostCurrent.activityBA));
parent.mostCurrent._imgcardad.BringToFront();
parent.mostCurrent._imgdadhand.BringToFront();
parent.mostCurrent._imgdad.BringToFront();
parent.mostCurrent._imgwheelcardad[(int) (0)].BringToFront();
parent.mostCurrent._imgwheelcardad[(int) (1)].BringToFront();
parent.mostCurrent._lbldad.BringToFront();
parent._countsmallfruit1 = (int) (parent._countsmallfruit1+1);
if (true) break;

case 16:
this.state = 45;
// The finale runs only when both cars hold six small fruits; every other docking ends at state 45.
if (parent._countsmallfruit==6 && parent._countsmallfruit1==6) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 28;
if (parent.mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 27;
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
// Dad's second line plays once unless muted.
parent.mostCurrent._sp.Play(parent._intsounddad1,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
;
if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
;
if (true) break;

case 28:
this.state = 29;
// animCarCreate runs up to its own 2000 ms Sleep and returns here.
_animcarcreate();
if (true) break;

case 29:
this.state = 38;
if (parent.mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 37;
this.catchState = 36;
this.state = 34;
if (true) break;

case 34:
this.state = 37;
this.catchState = 36;
parent.mostCurrent._sp.Play(parent._intsoundcar,(float) (0.3),(float) (0.3),(int) (1),(int) (0),(float) (1));
if (true) break;

case 36:
this.state = 37;
this.catchState = 0;
;
if (true) break;

case 37:
this.state = 38;
this.catchState = 0;
;
if (true) break;

case 38:
this.state = 39;
// After 7000 ms the cars have had their 2000 ms wait plus their 5000 ms drive in animCarCreate, so
// the screen closes as they leave.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (7000));
// Sleep schedules the resume; state 46 leads back into state 39 when it arrives.
this.state = 46;
return;

case 39:
this.state = 44;
this.catchState = 43;
this.state = 41;
if (true) break;

case 41:
this.state = 44;
this.catchState = 43;
// Stops the conveyor sound before leaving; an error is recorded and the exit still happens.
parent.mostCurrent._mdconvey.Stop();
if (true) break;

case 43:
this.state = 44;
this.catchState = 0;
;
if (true) break;

case 44:
this.state = 45;
this.catchState = 0;
// Saves a score of 1 under this game's key, then finishes this screen and starts the
// fruitpackagingtype screen.
parent.mostCurrent._cpublic._savescore(parent.mostCurrent.activityBA,(int) (1),"fruitpackagingColor");
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(parent.mostCurrent._fruitpackagingtype.getObject()));
if (true) break;

case 45:
this.state = -1;
;
if (true) break;

case 46:
this.state = 39;
;
if (true) break;
            }
        }
        catch (Exception e0) {
            // Outside any wrapped step the exception leaves resume; inside one, it is recorded and
            // the loop continues at the catch state.
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
/**
 * Returns a fruit to the conveyor. It moves the fruit to -30%X, 61.8%Y and clears its drag flag so
 * updates place it again. It also clears its sound flag so the next drag speaks the colour again.
 */
public static String  _after_move(com.weldelia.kiddosinvillage.clsfloatingwindow _window) throws Exception{
_window._move((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (61.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
_blmove[(int) (BA.ObjectToNumber(_window._gettag()))] = anywheresoftware.b4a.keywords.Common.False;
// The rails are raised again over the returned fruit.
mostCurrent._imgentryrails.BringToFront();
mostCurrent._imgoutrails.BringToFront();
_blsound[(int) (BA.ObjectToNumber(_window._gettag()))] = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Registered on every fruit in activity_create; nothing happens when a fruit sticks or, in the
 * next handler, undocks.
 */
public static String  _after_stick(com.weldelia.kiddosinvillage.clsfloatingwindow _window,int _objectid) throws Exception{
return "";
}
public static String  _after_undock(com.weldelia.kiddosinvillage.clsfloatingwindow _window) throws Exception{
return "";
}
/**
 * Starts the resumable car exit, which runs until its Sleep and returns.
 */
public static void  _animcarcreate() throws Exception{
ResumableSub_animCarCreate rsub = new ResumableSub_animCarCreate(null);
rsub.resume(processBA, null);
}
/**
 * Parent is null here too; only static members, including mostCurrent, are read through it.
 */
public static class ResumableSub_animCarCreate extends BA.ResumableSub {
public ResumableSub_animCarCreate(com.weldelia.kiddosinvillage.fruitpackagingcolor parent) {
this.parent = parent;
}
com.weldelia.kiddosinvillage.fruitpackagingcolor parent;

// state machine: opens the door, plays the car sound and drives both cars away
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// The door slides from its place to -100%Y over 3000 ms, keeping its left edge and its size.
parent.mostCurrent._imgdoor.SetLayoutAnimated((int) (3000),parent.mostCurrent._imgdoor.getLeft(),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.7),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58.9),parent.mostCurrent.activityBA));
if (true) break;

case 1:
this.state = 10;
if (parent.mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
// Car sound at 0.3 volume unless muted; an error is recorded and the sub carries on.
parent.mostCurrent._sp.Play(parent._intsoundcar,(float) (0.3),(float) (0.3),(int) (1),(int) (0),(float) (1));
if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
;
if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
;
if (true) break;

case 10:
this.state = -1;
// After 2000 ms the cars start moving.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (2000));
this.state = 11;
return;

case 11:
this.state = -1;
// Both cars slide to -100%X over 5000 ms, keeping their top and size, and then their wheels start
// turning.
parent.mostCurrent._pnlcarmom.SetLayoutAnimated((int) (5000),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA)),parent.mostCurrent._pnlcarmom.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39.3),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (53.3),parent.mostCurrent.activityBA));
parent.mostCurrent._pnlcardad.SetLayoutAnimated((int) (5000),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA)),parent.mostCurrent._pnlcardad.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39.3),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.3),parent.mostCurrent.activityBA));
_animcarwheel();
if (true) break;

            }
        }
        catch (Exception e0) {
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
/**
 * Spins the two wheels of each car from 0 to -500 degrees every 10000 ms, about 50 degrees a
 * second, repeated forever. One wrapper per car is reinitialized for each wheel. The loop bound
 * comes from the dad array, so both wheel arrays must keep the same length.
 */
public static String  _animcarwheel() throws Exception{
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._imgwheelcardad.length-1);
for (int i = (int) (0); (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2); i = ((int)(0 + i + step2))) {
mostCurrent._animcarwheelsmom.InitializeRotateCenter(mostCurrent.activityBA,"animCarWheelsMom",(float) (0),(float) (-500),(android.view.View)(mostCurrent._imgwheelcarmom[i].getObject()));
mostCurrent._animcarwheelsmom.setDuration((long) (10000));
mostCurrent._animcarwheelsmom.SetInterpolatorWithParam((int) (0),(float) (0));
mostCurrent._animcarwheelsmom.setRepeatCount(mostCurrent._animcarwheelsmom.INFINITE);
mostCurrent._animcarwheelsdad.InitializeRotateCenter(mostCurrent.activityBA,"animCarWheelsDad",(float) (0),(float) (-500),(android.view.View)(mostCurrent._imgwheelcardad[i].getObject()));
mostCurrent._animcarwheelsdad.setDuration((long) (10000));
mostCurrent._animcarwheelsdad.SetInterpolatorWithParam((int) (0),(float) (0));
mostCurrent._animcarwheelsdad.setRepeatCount(mostCurrent._animcarwheelsdad.INFINITE);
mostCurrent._animcarwheelsmom.Start((android.view.View)(mostCurrent._imgwheelcarmom[i].getObject()));
mostCurrent._animcarwheelsdad.Start((android.view.View)(mostCurrent._imgwheelcardad[i].getObject()));
 }
};
return "";
}
public static String  _animpnlmove_cancel() throws Exception{
return "";
}
public static String  _animpnlmove_end() throws Exception{
return "";
}
/**
 * Runs on each frame of animPnlMove. It moves the strip to the animated value and puts every fruit
 * not being dragged at that value plus 15%X per slot plus 50%X. For slot 3, a value of -200%X puts
 * the fruit at -105%X and a value of 0 puts it at 95%X, so fruits cross the screen as the belt
 * runs.
 */
public static String  _animpnlmove_update() throws Exception{
mostCurrent._pnlmove.setLeft((int) (BA.ObjectToNumber(mostCurrent._animpnlmove.getAnimatedValue())));
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._clsfruit.length-1);
for (int i = (int) (0); (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2); i = ((int)(0 + i + step2))) {
// Dragged fruits are left where the finger holds them.
if (_blmove[i]==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._clsfruit[i]._aspanel().setLeft((int) (BA.ObjectToNumber(mostCurrent._animpnlmove.getAnimatedValue())+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)*BA.ObjectToNumber(mostCurrent._mprnd.GetKeyAt(i))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)));
 };
 }
};
return "";
}
public static String  _animvalueclsfruit_cancel() throws Exception{
return "";
}
public static String  _animvalueclsfruit_end() throws Exception{
return "";
}
/**
 * Sets every fruit, dragged or not, to the same left edge taken from animValueClsFruit.
 */
public static String  _animvalueclsfruit_update() throws Exception{
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._clsfruit.length-1);
for (int i = (int) (0); (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2); i = ((int)(0 + i + step2))) {
mostCurrent._clsfruit[i]._aspanel().setLeft((int) (BA.ObjectToNumber(mostCurrent._animvalueclsfruit.getAnimatedValue())));
 }
};
return "";
}
/**
 * Nothing happens when a fruit enters a docking area; placing it in the car is handled in
 * After_Dock.
 */
public static String  _entering_dock(com.weldelia.kiddosinvillage.clsfloatingwindow _window,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _dockrect) throws Exception{
return "";
}
/**
 * Allocates fresh wrappers for each activity instance and resets the counters and sound ids;
 * afterFirstLayout runs it before activity_create. The array sizes fix the counts used elsewhere:
 * 2 wheels per car, 5 rail wheels, 4 flashes, and 12 fruits with 12 drag and 12 sound flags.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcarmom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcardad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgdoor = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._imgcarmom = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgcardad = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgprecarmom = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgprecardad = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgwheelcarmom = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgwheelcarmom.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgwheelcarmom[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imgwheelcardad = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgwheelcardad.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgwheelcardad[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imgmom = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgdad = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgmomhand = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgdadhand = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgpreentryrails = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgpreoutrails = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgrailwheels = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (5)];
{
int d0 = mostCurrent._imgrailwheels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgrailwheels[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imgrail = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlmove = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgrailflash = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (4)];
{
int d0 = mostCurrent._imgrailflash.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgrailflash[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._bmfruit = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._animwheel = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._imgentryrails = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgoutrails = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._clsfruit = new com.weldelia.kiddosinvillage.clsfloatingwindow[(int) (12)];
{
int d0 = mostCurrent._clsfruit.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._clsfruit[i0] = new com.weldelia.kiddosinvillage.clsfloatingwindow();
}
}
;
mostCurrent._rctmomcar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._animvalueclsfruit = new com.nineoldandroids_b4a.animation.ValueAnimator();
mostCurrent._animobject = new com.nineoldandroids_b4a.animation.ObjectAnimator();
mostCurrent._animpnlmove = new com.nineoldandroids_b4a.animation.ValueAnimator();
_blmove = new boolean[(int) (12)];
_blsound = new boolean[(int) (12)];
mostCurrent._animcarwheelsdad = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._animcarwheelsmom = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._mprnd = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._rctdadcar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Resetting these here means each new instance starts with empty cars, even though the counters
// are static.
_countsmallfruit = 0;
_countsmallfruit1 = 0;
mostCurrent._intcls = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._imgfruittypemom = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfruittypedad = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblmom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldad = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intsoundtap = 0;
_intsoundcar = 0;
_intsounddad = 0;
_intsounddad1 = 0;
_intsoundcolor1 = 0;
_intsoundcolor2 = 0;
mostCurrent._mdconvey = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._glide = new com.hitex_glide.Hitex_Glide();
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * Taps on the four rail images do nothing.
 */
public static String  _imgentryrails_click() throws Exception{
return "";
}
public static String  _imgoutrails_click() throws Exception{
return "";
}
public static String  _imgpreentryrails_click() throws Exception{
return "";
}
public static String  _imgpreoutrails_click() throws Exception{
return "";
}
/**
 * Creates the interstitial with the token held by the starter module and starts loading it; errors
 * are recorded and logged, not thrown.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try { 
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); 
anywheresoftware.b4a.keywords.Common.LogImpl("756754182",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads the next interstitial as soon as one closes, so one is ready for the next show call.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Called while a fruit is dragged. It marks the fruit as held so the conveyor leaves it alone and,
 * once per drag, speaks the colour of the car it belongs to. For example, fruit 7 plays
 * intsoundcolor2 on its first move and stays quiet until after_move clears its flag.
 */
public static String  _on_move(com.weldelia.kiddosinvillage.clsfloatingwindow _window) throws Exception{
_blmove[(int) (BA.ObjectToNumber(_window._gettag()))] = anywheresoftware.b4a.keywords.Common.True;
if (BA.ObjectToNumber(_window._gettag())<6 && _blsound[(int) (BA.ObjectToNumber(_window._gettag()))]==anywheresoftware.b4a.keywords.Common.False) { 
// When muted, the sound flag stays clear, so the name plays on the first move after sound is
// turned back on.
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
try { 
mostCurrent._sp.Play(_intsoundcolor1,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
_blsound[(int) (BA.ObjectToNumber(_window._gettag()))] = anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(BA.ObjectToNumber(_window._gettag())>=6 && _blsound[(int) (BA.ObjectToNumber(_window._gettag()))]==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._main._blismute==anywheresoftware.b4a.keywords.Common.False) { 
try { 
mostCurrent._sp.Play(_intsoundcolor2,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 } 
       catch (Exception e16) {
			processBA.setLastException(e16); };
_blsound[(int) (BA.ObjectToNumber(_window._gettag()))] = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return "";
}
/**
 * Runs once per process and only creates the background wrapper; activity_create and
 * activity_resume decode it when it is not yet initialized.
 */
public static String  _process_globals() throws Exception{
_bmbg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Rotates any view by calling the platform View.setRotation through JavaObject; the angle is in
 * degrees.
 */
public static String  _setrotation(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _rotation) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),(Object)(_view.getObject()));
_jo.RunMethod("setRotation",new Object[]{(Object)(_rotation)});
return "";
}
/**
 * Fits text into a label by searching over the text size. It starts at 72, then halves a step on
 * each pass. The size moves down when the measured height plus padding exceeds the label height,
 * and up otherwise.
 */
public static String  _settextsize(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text) throws Exception{
int _availableheight = 0;
anywheresoftware.b4a.objects.StringUtils _su = null;
int _textheight = 0;
float _movevalue = 0f;
_availableheight = 0;
// availableheight starts as the label's top plus bottom padding, which each measurement adds on.
_availableheight = (int) (mostCurrent._cpublic._getpaddingtop(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_lbl.getObject())))+mostCurrent._cpublic._getpaddingbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_lbl.getObject()))));
// For a label, whose object is a TextView, nothing is subtracted; any other view would lose 15% of
// its height here.
_availableheight = (int) (_availableheight-(_lbl.getObjectOrNull() instanceof android.widget.TextView ? 0 : (int) (_lbl.getHeight()*0.15)));
_su = new anywheresoftware.b4a.objects.StringUtils();
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize((float) (72));
_movevalue = _lbl.getTextSize();
_textheight = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_text))+_availableheight);
// binary search on the text size until the step is small enough
while (_movevalue>0.5 || (_textheight>_lbl.getHeight() && _movevalue>0.01)) {
// Each pass measures at the current size before stepping, so the final step is applied without a
// new measurement. The loop runs while the step exceeds 0.5, and continues down to 0.01 while the
// text is still too tall.
_movevalue = (float) (_movevalue/(double)2);
_textheight = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_text))+_availableheight);
if (_textheight>_lbl.getHeight()) { 
_lbl.setTextSize((float) (_lbl.getTextSize()-_movevalue));
 }else {
_lbl.setTextSize((float) (_lbl.getTextSize()+_movevalue));
 };
 }
;
return "";
}
/**
 * Adds a smart banner across the top of the screen, full width and as tall as cpublic reports for
 * ads, then loads it; errors are recorded and logged.
 */
public static String  _showadmobbannerad(String _pos) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _admobbannerad = null;
int _adheight = 0;
try { 
_adheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_admobbannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_admobbannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_admobbannerad.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(_admobbannerad.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
_admobbannerad.LoadAd();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); 
anywheresoftware.b4a.keywords.Common.LogImpl("756688652",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the interstitial only when ads have not been removed and it is initialized and loaded;
 * otherwise nothing happens.
 */
public static String  _showadmobfullscreenbanner() throws Exception{
try { 
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._interstitialadmob.IsInitialized()) { 
if (mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); 
anywheresoftware.b4a.keywords.Common.LogImpl("756819720",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The banner and interstitial are set up only when the remove-ads key is not registered and an
 * internet connection is reported; any error is recorded and logged.
 */
public static String  _showbottomads() throws Exception{
try { 
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False && mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_showadmobbannerad("center");
_initadmobfullscreenbanner();
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); 
anywheresoftware.b4a.keywords.Common.LogImpl("756623114",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
