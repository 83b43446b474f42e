/*
 * Runs a tap-driven ice-cream building game inside an Android activity hosted by the B4A runtime.
 * The lifecycle methods create the process and activity BA objects and raise named events such as
 * activity_create, which the runtime routes to the static underscore methods. _activity_create
 * builds the screen and calls _neworder, which picks a random cone, one to three scoops, a sauce
 * and a topping and shows them beside a kid. Taps then run in a fixed order gated by _inttypeturn
 * and _blbusy, stacking accepted pieces into pnlfinal until a correct topping triggers
 * _levelcomplete and a fresh order.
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can drive it. Nearly all game logic sits in static methods
 * that reach the live instance through mostCurrent. Static fields hold game state between events,
 * and _globals resets them each time a new instance finishes its first layout.
 */
public class section_icecream extends Activity implements B4AActivity{
	/**
	 * The instance the static handlers act on. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. afterFirstLayout and ResumeMessage compare against it so that work
	 * meant for an instance that has since been replaced is dropped.
	 */
	public static section_icecream mostCurrent;
	/**
	 * Set once WaitForLayout has run afterFirstLayout for the current instance. onCreate resets it
	 * to false, so each new instance polls for its own first layout, and the poll stops as soon as
	 * this is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process raises its first activity_create. afterFirstLayout passes it as the
	 * firsttime argument and then clears it, so recreated instances receive false. It also gates
	 * the one-off SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built by the first onCreate and reused by later instances.
	 * Every event, hook and pause flag in this class goes through it, so it must exist before any
	 * other lifecycle method runs.
	 */
	public static BA processBA;
    BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing. A later onCreate finishes
     * that instance if it is still alive and is a different object, so one instance is left at a
     * time; onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it keeps mostCurrent and does not mark
     * the process as paused, so static handlers keep finding the instance.
     */
    public static boolean dontPause;
    ActivityWrapper _activity;
    /**
     * Cached result of the activity_keypress lookup, null until the first key press. The Boolean
     * wrapper lets null mean not yet checked, so subExists runs once per instance. onKeyUpSubExist
     * works the same way for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
public PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public PanelWrapper _pnlfinal = null;
/**
 * Top edge, in pnlfinal pixels, that the next dropped piece is animated to. It starts at 78% of
 * screen height, and each accepted cone, scoop or sauce subtracts its step height. On a 1000-pixel
 * screen a cone (step 22.1%) lands at 780-221=559, and 559 is left as the landing top for the
 * first scoop.
 */
public static int _intheightfinal = 0;
/**
 * True while a tap is being animated and checked. Each tap handler returns at once while it is
 * set, so taps that arrive during an animation are ignored. _globals and _replaygame clear it.
 */
public static boolean _blbusy = false;
// 0 = cone, 1 = ice cream, 2 = sauce, 3 = topping
public static int _inttypeturn = 0;
/**
 * Index into _inticecreamorder of the scoop flavour expected next. A correct scoop tap advances
 * it, and when it reaches the array length the turn moves on to sauce. _globals and _replaygame
 * reset it to 0.
 */
public static int _inticecreamturn = 0;
public PanelWrapper _pnlorder = null;
/**
 * Index the order expects for the cone; NewOrder sets it with Rnd(0,3). The -1 set by _globals
 * matches no tag, because cone tags run from 0 to 2. _intsouceorder and _inttoppingorder follow
 * the same pattern for their items.
 */
public static int _intconeorder = 0;
public static int _intsouceorder = 0;
public static int _inttoppingorder = 0;
/**
 * Expected scoop flavours in tap order, one entry per scoop. NewOrder fills it with one to three
 * values from 0 to 8, and the ice-cream tap compares the tapped tag with the entry at
 * _inticecreamturn.
 */
public static int[] _inticecreamorder = null;
public PanelWrapper _pnlgrass = null;
public ImageViewWrapper[] _imgkid = null;
public ImageViewWrapper[] _imgballoon = null;
public PanelWrapper _pnlkid = null;
/**
 * Which of the two kids (0 or 1) is ordering. NewOrder flips it with 1-_intkid before each order,
 * so starting from the 0 set by _globals the first customer is kid 1, and the kids then alternate.
 */
public static int _intkid = 0;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Sound pool ids returned by _initsounds. The pool plays a sound by id, so these must be loaded
 * before any tap or NewOrder plays one. Any id that is not reached before an exception keeps the 0
 * set by _globals.
 */
public static int _intwalk = 0;
public static int _intorder = 0;
public static int _intconein = 0;
public static int _intconeout = 0;
public static int _intselecticecream = 0;
public static int _intselectsouce = 0;
public static int _intselecttopping = 0;
public static int _intcorrectselect = 0;
public static int _intwrongselect = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpvoice = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpresponse = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
/**
 * Once true, ResumableSub_PlayHintSound returns before loading a hint, so spoken hints stop after
 * the first completed order. _levelcomplete sets it, and _globals clears it for each new instance.
 */
public static boolean _blhintplayed = false;
public b4a.example.dateutils _dateutils = null;
public com.weldelia.kiddosinvillage.main _main = null;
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
     * Makes this instance current, builds the process BA on first use, finishes a stale paused
     * instance and sets a full-screen, title-less window with a BALayout as content. It then waits
     * for the first layout before raising any game event, because percentage placement needs real
     * view sizes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            // First creation in the process. The BA is bound to the application context,
            // loadHtSubs registers this class's methods so events can be raised by name, and the
            // display density is stored for layout scaling.
            processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.section_icecream");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            // processBA already exists, so this is a recreation. A previous instance that paused
            // without finishing is closed here, so two copies do not share the static state.
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (section_icecream).");
                p.finish();
            }
        }
        // The process is marked paused until afterFirstLayout runs, so the runtime does not treat
        // the activity as ready for events during setup.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android rejects window feature requests made after setContentView, so the no-title and
        // full-screen settings come first.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the shared pointer to the old activity BA; afterFirstLayout stores the new one
        // once it exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // startFromActivity decides whether the layout poll can start now. WaitForLayout is posted
        // here, 5 ms later, only when it returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }

    /**
     * Polls until the BALayout has a non-zero width, then fixes its size and calls
     * afterFirstLayout once. It works on mostCurrent, so it ends quietly if that has been cleared
     * in the meantime.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means Android has not laid the view out yet, so the runnable re-posts
            // itself every 5 ms until it has.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout params to the measured size, so later views are placed against fixed
            // dimensions.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the activity BA and wrapper, resets process and instance globals, then raises
     * activity_create and activity_resume. The resume event is raised here because onResume does
     * not post ResumeMessage while activityBA is still null on the first resume.
     */
    private void afterFirstLayout() {
        // WaitForLayout can fire after another instance has become current; a stale instance does
        // nothing here.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.section_icecream");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the runtime's view id counter for the new view tree.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about creation through SHELL and CREATE events before
        // the normal flow, and the wrapper is then reinitialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinvillage.section_icecream", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then instance globals. _globals computes sizes through
        // activityBA, so it must follow the line that creates it, and activity_create relies on
        // the wrappers that _globals allocates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (section_icecream) Create, isFirst = " + isFirst + " **");
        // Runs _activity_create with isFirst; isFirst is cleared right afterwards, so later
        // instances see false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have started another activity or finished this one, in which case
        // the resume step is skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (section_icecream) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection. Any failure is
        // only printed, and the menu stays as it was.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues a menu item. Items become real menu entries only when onCreateOptionsMenu runs, so
     * items added later need that method to run again.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. Reflection is used because ActionBar is absent on older API levels.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no queued items, returning false tells Android not to show a menu.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which places the item in the
                        // action bar when there is space.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lower-cased with the runtime's culture, so a click raises
            // <name>_click in the form the method table uses.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is reported as its own event. Other items fall to the default handling,
        // since their clicks already go through the per-item listeners.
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
        // The focus event is raised only when a matching handler has been registered.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Bound to one menu item; it raises that item's click event with the item title as the sender.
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
     * Lets the runtime obtain this activity's class without needing an instance.
     */
    public static Class<?> getObject() {
        return section_icecream.class;
    }

    /**
     * Hooks see the key first, and activity_keypress decides after them. A back press on API 18 or
     * later returns true at once and is handled on a later handler cycle. Other keys are handled
     * inline and fall through to the system when the event does not consume them.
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
     * Raises activity_keypress and interprets the result. This happens either inline through
     * runDirectly, or later through run using the saved key code.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result (the handler returned nothing) or true counts as consumed. A false
            // result on the back key finishes the activity here. Any other key that gets false is
            // passed back to the system.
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
     * Same pattern as onKeyDown, without the back-key special case: a null or true result from
     * activity_keyup consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Stores the new intent before the hooks run, so later getIntent calls return it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Does nothing before the first layout (_activity is null) and for instances that are no
     * longer current. Otherwise it closes message boxes and raises activity_pause with whether the
     * activity is finishing. Unless dontPause is set, it then marks the process paused and clears
     * mostCurrent, so static handlers stop touching this view tree.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (section_icecream) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (section_icecream) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A pause that is not a finish is remembered, so the next onCreate can finish this
        // instance if a new one is created.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    /**
     * Forgets the remembered instance and runs the destroy hook; no game event is raised here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Makes this instance current again. On the first resume activityBA is still null, and
     * afterFirstLayout raises the resume event itself. On later resumes the event is posted, so it
     * runs after Android finishes its own resume work.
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
     * Holds the activity weakly so that a queued message does not keep a closed instance alive.
     * The event runs only if that instance is still mostCurrent when the message is handled, and
     * this is checked again after the log line.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            section_icecream mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (section_icecream) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The runtime gets the result first and routes it to whatever started the request; hooks
        // then see only the two codes, not the data.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises globals, which lands in _globals, resets every game field and allocates fresh view
     * wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult per permission, with a boolean that is true when the
     * grant code is 0 (Android's PERMISSION_GRANTED). The loop runs over permissions and uses the
     * same index for grantResults.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, including
 * a class that cannot be found, is rethrown unchecked, so creation stops instead of running with
 * uninitialised process globals.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Runs the setup only when _isscreenon reports true. The order matters: device layout values are
 * read before _createui sizes bitmaps from them. Sounds are loaded before _createui because its
 * call to _neworder plays the walk sound at once.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._cpublic._isscreenon(mostCurrent.activityBA)) { 
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
mostCurrent._mpvoice.Initialize();
mostCurrent._mpresponse.Initialize();
_initsounds();
_createui();
_playguidesound();
_showbottomads();
 };
return "";
}
/**
 * Stops the guide voice. Any exception from stopping is stored as the last exception and logged,
 * so the pause event still completes.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("71769477",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Loads both kid images and both order balloons, one pair per index, each sampled to about a
 * quarter of screen width and half its height. The balloons start hidden until NewOrder fades one
 * in. Kid 0 then goes on pnlgrass just off its left edge and kid 1 at 70%, while the balloons go
 * on pnlkid.
 */
public static String  _createchildren() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._imgkid.length-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
mostCurrent._imgkid[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgkid[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgkid[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/kids/kid_"+BA.NumberToString(_i)+"_0.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._imgballoon[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgballoon[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgballoon[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/balloon_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._imgballoon[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
// Kid 0 starts at x = -21.1% with a width of 21.1%, so its right edge sits on pnlgrass's left edge
// and it stays out of view until NewOrder walks it in.
mostCurrent._pnlgrass.AddView((android.view.View)(mostCurrent._imgkid[(int) (0)].getObject()),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.3),mostCurrent.activityBA));
mostCurrent._pnlgrass.AddView((android.view.View)(mostCurrent._imgkid[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35.7),mostCurrent.activityBA));
mostCurrent._pnlkid.AddView((android.view.View)(mostCurrent._imgballoon[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37.0),mostCurrent.activityBA));
mostCurrent._pnlkid.AddView((android.view.View)(mostCurrent._imgballoon[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37.0),mostCurrent.activityBA));
return "";
}
/**
 * Builds the view tree. Views added later draw on top, so pnlgrass is lowest, pnlkid sits above
 * it, and the full-screen pnltotal covers both. _fillitems, _createchildren and _neworder then
 * fill the tree in that order, because NewOrder needs the kid and balloon views.
 */
public static String  _createui() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper[] _imgholder = null;
int _i = 0;
mostCurrent._pnlgrass.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlgrass.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/grass.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._pnlkid.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgrass.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (41.9),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlkid.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlfinal.Initialize(mostCurrent.activityBA,"");
// Two holder images frame pnlfinal. Holder 0 is added before pnlfinal and holder 1 after it, all
// at the same x, so pieces dropped into pnlfinal draw between the back holder and the front
// holder. The back holder is one pixel taller.
_imgholder = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = _imgholder.length;
for (int i0 = 0;i0 < d0;i0++) {
_imgholder[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
{
final int step6 = 1;
final int limit6 = (int) (_imgholder.length-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))  ) {
_imgholder[_i].Initialize(mostCurrent.activityBA,"");
_imgholder[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgholder[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/icecream_holder_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
 }
};
mostCurrent._pnltotal.AddView((android.view.View)(_imgholder[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44.0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.1),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25.3),mostCurrent.activityBA)+1));
// pnlfinal spans the full height over the holder's x range. Pieces are placed in pnlfinal's own
// coordinates, which is why _intheightfinal is measured from its top.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlfinal.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44.0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgholder[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44.0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25.3),mostCurrent.activityBA));
mostCurrent._pnlorder.Initialize(mostCurrent.activityBA,"");
// pnlorder lives inside pnlkid, so it shares the kids' layer. NewOrder moves it next to the
// ordering kid and brings it in front of the balloon.
mostCurrent._pnlkid.AddView((android.view.View)(mostCurrent._pnlorder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.0),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA));
_fillitems();
_createchildren();
_neworder();
return "";
}
/**
 * Creates the tappable ingredient images: three cones, nine ice creams, four sauces and six
 * toppings. Each image gets an event name and its array index as its tag. The tap handlers read
 * the tag back through Sender and compare it with the order, so each tag has to match the image
 * file number loaded here.
 */
public static String  _fillitems() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper[] _imgicecream = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _imgtopping = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _imgcone = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _imgsouce = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bconeholder = null;
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgcvcone = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgfrcone = null;
_imgicecream = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (9)];
{
int d0 = _imgicecream.length;
for (int i0 = 0;i0 < d0;i0++) {
_imgicecream[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_imgtopping = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (6)];
{
int d0 = _imgtopping.length;
for (int i0 = 0;i0 < d0;i0++) {
_imgtopping[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_imgcone = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = _imgcone.length;
for (int i0 = 0;i0 < d0;i0++) {
_imgcone[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_imgsouce = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (4)];
{
int d0 = _imgsouce.length;
for (int i0 = 0;i0 < d0;i0++) {
_imgsouce[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_bconeholder = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = _bconeholder.length;
for (int i0 = 0;i0 < d0;i0++) {
_bconeholder[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
// The two holder bitmaps are loaded once and shared by all three cone rows; one bitmap can be
// shown by several ImageViews.
_bconeholder[(int) (0)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/cone_holder_0.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
_bconeholder[(int) (1)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/cone_holder_1.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
{
final int step5 = 1;
final int limit5 = (int) (_imgcone.length-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))  ) {
// each cone sits between a back and a front holder image
_imgcvcone = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgfrcone = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgcvcone.Initialize(mostCurrent.activityBA,"");
_imgcvcone.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgcvcone.setBitmap((android.graphics.Bitmap)(_bconeholder[(int) (0)].getObject()));
_imgfrcone.Initialize(mostCurrent.activityBA,"");
_imgfrcone.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgfrcone.setBitmap((android.graphics.Bitmap)(_bconeholder[(int) (1)].getObject()));
_imgcone[_i].Initialize(mostCurrent.activityBA,"imgCones");
_imgcone[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgcone[_i].setTag((Object)(_i));
_imgcone[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/cones/"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
// The back holder, the cone and the front holder are added in that order, so the cone draws
// between them. The back holder is 2 px taller than the front one.
mostCurrent._pnltotal.AddView((android.view.View)(_imgcvcone.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.3),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.8),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.3),mostCurrent.activityBA)+2));
mostCurrent._pnltotal.AddView((android.view.View)(_imgcone[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27.0),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.3),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.1),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgfrcone.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.3),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.3),mostCurrent.activityBA));
 }
};
{
final int step23 = 1;
final int limit23 = (int) (_imgicecream.length-1);
// Ice creams are sampled at a third of screen size, larger than the other items, and placed below
// in a 3 by 3 grid with hand-set positions.
for (_i = (int) (0) ; (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23))  ) {
_imgicecream[_i].Initialize(mostCurrent.activityBA,"imgIceCream");
_imgicecream[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgicecream[_i].setTag((Object)(_i));
_imgicecream[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/icecreams/"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
 }
};
// Grid for flavours 0-8. Columns sit near 59%, 72-74% and 84-87% of width, and rows near 52%,
// 64-65% and 77-78% of height; tag i matches the file icecreams/i.webp.
mostCurrent._pnltotal.AddView((android.view.View)(_imgicecream[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.1),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgicecream[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.3),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgicecream[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgicecream[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.1),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgicecream[(int) (4)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgicecream[(int) (5)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64.0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.6),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgicecream[(int) (6)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.5),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgicecream[(int) (7)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (76.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.6),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgicecream[(int) (8)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (87.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (76.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.7),mostCurrent.activityBA));
{
final int step50 = 1;
final int limit50 = (int) (_imgsouce.length-1);
// Sauces sit in a single row at x = 72% + 7.5% × i, so sauce 3 starts at 94.5% of width.
for (_i = (int) (0) ; (step50 > 0 && _i <= limit50) || (step50 < 0 && _i >= limit50); _i = ((int)(0 + _i + step50))  ) {
_imgsouce[_i].Initialize(mostCurrent.activityBA,"imgSouce");
_imgsouce[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgsouce[_i].setTag((Object)(_i));
_imgsouce[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/souces/"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(_imgsouce[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.5),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.0),mostCurrent.activityBA));
 }
};
{
final int step62 = 1;
final int limit62 = (int) (_imgtopping.length-1);
for (_i = (int) (0) ; (step62 > 0 && _i <= limit62) || (step62 < 0 && _i >= limit62); _i = ((int)(0 + _i + step62))  ) {
_imgtopping[_i].Initialize(mostCurrent.activityBA,"imgTopping");
_imgtopping[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgtopping[_i].setTag((Object)(_i));
_imgtopping[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/toppings/"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
 }
};
// Toppings form two columns (about 13-14% and 27-28% of width) by three rows (about 48-53%, 65%
// and 78% of height).
mostCurrent._pnltotal.AddView((android.view.View)(_imgtopping[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (53.0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgtopping[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (48.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgtopping[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgtopping[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.0),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgtopping[(int) (4)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgtopping[(int) (5)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78.0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.8),mostCurrent.activityBA));
return "";
}
/**
 * Resets every game field and allocates fresh wrappers. It runs through initializeGlobals for each
 * new instance, so static state from an earlier instance is discarded. _replaygame repeats the
 * game-state part of this list, and the two must stay in step.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._pnlfinal = new anywheresoftware.b4a.objects.PanelWrapper();
// Needs activityBA, which is why globals are raised only after the activity BA exists. 78% is the
// landing top for the first piece.
_intheightfinal = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA);
_blbusy = anywheresoftware.b4a.keywords.Common.False;
_inttypeturn = (int) (0);
_inticecreamturn = (int) (0);
mostCurrent._pnlorder = new anywheresoftware.b4a.objects.PanelWrapper();
// -1 is outside every tag range, so no ingredient matches until NewOrder sets real values.
_intconeorder = (int) (-1);
_intsouceorder = (int) (-1);
_inttoppingorder = (int) (-1);
// Empty until NewOrder runs. A scoop tap before that is turned away by the turn check, because
// _inttypeturn starts at 0.
_inticecreamorder = new int[(int) (0)];
;
mostCurrent._pnlgrass = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgkid = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgkid.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgkid[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imgballoon = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgballoon.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgballoon[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._pnlkid = new anywheresoftware.b4a.objects.PanelWrapper();
_intkid = (int) (0);
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intwalk = (int) (0);
_intorder = (int) (0);
_intconein = (int) (0);
_intconeout = (int) (0);
_intselecticecream = (int) (0);
_intselectsouce = (int) (0);
_intselecttopping = (int) (0);
_intcorrectselect = (int) (0);
_intwrongselect = (int) (0);
// There are three players: the guide voice, mpvoice for hints and spoken feedback, and mpresponse
// for correct and wrong replies. _playcorrectsound and _playwrongsound pause mpvoice while
// mpresponse speaks.
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mpvoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mpresponse = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_blhintplayed = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Starts the cone tap sequence. The resumable sub runs until its first Sleep and then returns; the
 * later steps run when the runtime resumes it.
 */
public static void  _imgcones_click() throws Exception{
ResumableSub_imgCones_Click rsub = new ResumableSub_imgCones_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for a cone tap. state holds the resume point, and each Sleep stores the next state
 * and returns, after which the runtime calls resume again once the delay has passed. The parent
 * passed in is null, but it is only used to reach static members, which Java resolves by type, so
 * nothing is dereferenced.
 */
public static class ResumableSub_imgCones_Click extends BA.ResumableSub {
public ResumableSub_imgCones_Click(com.weldelia.kiddosinvillage.section_icecream parent) {
this.parent = parent;
}
com.weldelia.kiddosinvillage.section_icecream parent;
anywheresoftware.b4a.objects.ImageViewWrapper _osender = null;
int _inttag = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _intheight = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 6;
// Another tap is still animating, so this one is dropped and _blbusy is left as it is.
if (parent._blbusy) { 
state = 3;
;}if (true) break;

case 3:
state = 6;
if (true) return ;
if (true) break;

case 6:
state = 7;
if (true) break;

case 7:
state = 10;
// Cones are accepted only on turn 0. On any other turn the spoken prompt for the current turn
// plays, and the tap ends without setting the busy flag.
if (_inttypeturn!=0) { 
state = 9;
;}if (true) break;

case 9:
state = 10;
_playwrongturnsound();
if (true) return ;

case 10:
state = 11;
;
// Set before the first Sleep, so taps that arrive during the drop animation are rejected at state
// 1.
parent._blbusy = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 11:
state = 14;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._blismute)) { 
state = 13;
;}if (true) break;

case 13:
state = 14;
parent.mostCurrent._sp.Play(_intconein,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 14:
state = 15;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Sender is the ImageView that raised the click. Its tag is the cone index set in _fillitems, and
// it picks the same cone image for the dropped copy.
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA)));
_inttag = (int) (BA.ObjectToNumber(_osender.getTag()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(parent.mostCurrent.activityBA,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/cones/"+BA.NumberToString(_inttag)+".webp",(int) (parent.mostCurrent._lv.Width/(double)4),(int) (parent.mostCurrent._lv.Height/(double)4)).getObject()));
_intheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.1),parent.mostCurrent.activityBA);
// The copy starts one cone height above pnlfinal's top and slides down in 500 ms to
// _intheightfinal minus that height. In the 1000-pixel example it moves from -221 to 559.
parent.mostCurrent._pnlfinal.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.4),parent.mostCurrent.activityBA),(int) (-_intheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.8),parent.mostCurrent.activityBA),_intheight);
_img.SetLayoutAnimated((int) (500),_img.getLeft(),(int) (parent._intheightfinal-_intheight),_img.getWidth(),_img.getHeight());
// Sleep hands control back; resume continues at state 29 after 500 ms, when the drop has finished.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 29;
return;
case 29:
this.state = 15;
;
if (true) break;

case 15:
this.state = 28;
// The match is judged only after the drop, so a wrong cone is seen landing before it falls away.
if (_inttag==parent._intconeorder) { 
this.state = 17;
}else {
this.state = 23;
}if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 21;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._blismute)) { 
this.state = 20;
;}if (true) break;

case 20:
this.state = 21;
parent.mostCurrent._sp.Play(_intcorrectselect,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 21:
this.state = 28;
// A correct cone moves the game to the ice-cream turn and prompts for it. Lowering _intheightfinal
// by the cone height makes the first scoop land on top of the cone.
_playcorrectsound();
parent._inttypeturn = (int) (1);
_playhintsound();
parent._intheightfinal = (int) (parent._intheightfinal-_intheight);
 if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 27;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._blismute)) { 
this.state = 26;
;}if (true) break;

case 26:
this.state = 27;
parent.mostCurrent._sp.Play(_intconeout,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 27:
this.state = 28;
;
// Wrong cone: after a 500 ms wait the wrong reply plays, and the copy slides down to 100% of
// height in 500 ms. After another wait it is removed. _intheightfinal is unchanged, so the next
// try lands in the same place.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 30;
return;
case 30:
this.state = 28;
;
_playwrongsound();
_img.SetLayoutAnimated((int) (500),_img.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA),_img.getWidth(),_img.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 31;
return;
case 31:
this.state = 28;
;
_img.RemoveView();
 if (true) break;

case 28:
this.state = -1;
;
// Every path that set the busy flag reaches this state, so the flag is cleared when the sequence
// ends. The early returns before state 10 never set it.
parent._blbusy = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

            }
        }
    }
}
/**
 * Starts the scoop tap sequence, using the same null-parent resumable pattern as the cone tap.
 */
public static void  _imgicecream_click() throws Exception{
ResumableSub_imgIceCream_Click rsub = new ResumableSub_imgIceCream_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_imgIceCream_Click extends BA.ResumableSub {
public ResumableSub_imgIceCream_Click(com.weldelia.kiddosinvillage.section_icecream parent) {
this.parent = parent;
}
com.weldelia.kiddosinvillage.section_icecream parent;
anywheresoftware.b4a.objects.ImageViewWrapper _osender = null;
int _inttag = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _intheight = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 6;
if (parent._blbusy) { 
state = 3;
;}if (true) break;

case 3:
state = 6;
if (true) return ;
if (true) break;

case 6:
state = 7;
if (true) break;

case 7:
state = 10;
// Scoops are accepted only on turn 1, after the cone has been placed.
if (_inttypeturn!=1) { 
state = 9;
;}if (true) break;

case 9:
state = 10;
_playwrongturnsound();
if (true) return ;

case 10:
state = 11;
;
parent._blbusy = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 11:
state = 14;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._blismute)) { 
state = 13;
;}if (true) break;

case 13:
state = 14;
parent.mostCurrent._sp.Play(_intselecticecream,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 14:
state = 15;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA)));
_inttag = (int) (BA.ObjectToNumber(_osender.getTag()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(parent.mostCurrent.activityBA,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The dropped copy uses the _1 image variant of the tapped flavour, not the display image.
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/icecreams/"+BA.NumberToString(_inttag)+"_1.webp",(int) (parent.mostCurrent._lv.Width/(double)4),(int) (parent.mostCurrent._lv.Height/(double)4)).getObject()));
_intheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),parent.mostCurrent.activityBA);
// The step height is 8% while the view is 14.8% tall, so each scoop overlaps the one below it.
// With 1000 pixels, the first scoop after a cone at 559 lands at 479 and the next at 399.
parent.mostCurrent._pnlfinal.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.6),parent.mostCurrent.activityBA),(int) (-_intheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.3),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.8),parent.mostCurrent.activityBA));
_img.SetLayoutAnimated((int) (500),_img.getLeft(),(int) (parent._intheightfinal-_intheight),_img.getWidth(),_img.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 33;
return;
case 33:
this.state = 15;
;
if (true) break;

case 15:
this.state = 32;
// The tapped tag must equal the flavour at the current position, so scoops have to be given in
// order, not just as a set.
if (_inttag==parent._inticecreamorder[parent._inticecreamturn]) { 
this.state = 17;
}else {
this.state = 27;
}if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 21;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._blismute)) { 
this.state = 20;
;}if (true) break;

case 20:
this.state = 21;
parent.mostCurrent._sp.Play(_intcorrectselect,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 21:
this.state = 22;
// Each correct scoop advances the position, and when it equals the array length all scoops are
// done. For the order [4, 4], two taps on flavour 4 take the position to 1 and then to 2, which
// equals the length, so the turn becomes 2 (sauce).
parent._inticecreamturn = (int) (parent._inticecreamturn+1);
if (true) break;

case 22:
this.state = 25;
if (_inticecreamturn==parent._inticecreamorder.length) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_playcorrectsound();
parent._inttypeturn = (int) (2);
_playhintsound();
 if (true) break;

case 25:
this.state = 32;
;
// Applied for every correct scoop, including the last, so the sauce lands on the top scoop.
parent._intheightfinal = (int) (parent._intheightfinal-_intheight);
 if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 31;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._blismute)) { 
this.state = 30;
;}if (true) break;

case 30:
this.state = 31;
// A rejected scoop plays the _intconeout sound before falling away, as a rejected cone does.
parent.mostCurrent._sp.Play(_intconeout,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 31:
this.state = 32;
;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 34;
return;
case 34:
this.state = 32;
;
_playwrongsound();
_img.SetLayoutAnimated((int) (500),_img.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA),_img.getWidth(),_img.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 35;
return;
case 35:
this.state = 32;
;
_img.RemoveView();
 if (true) break;

case 32:
this.state = -1;
;
parent._blbusy = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

            }
        }
    }
}
/**
 * Starts the sauce tap sequence, using the same resumable pattern as the other taps.
 */
public static void  _imgsouce_click() throws Exception{
ResumableSub_imgSouce_Click rsub = new ResumableSub_imgSouce_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_imgSouce_Click extends BA.ResumableSub {
public ResumableSub_imgSouce_Click(com.weldelia.kiddosinvillage.section_icecream parent) {
this.parent = parent;
}
com.weldelia.kiddosinvillage.section_icecream parent;
anywheresoftware.b4a.objects.ImageViewWrapper _osender = null;
int _inttag = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _intheight = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 6;
if (parent._blbusy) { 
state = 3;
;}if (true) break;

case 3:
state = 6;
if (true) return ;
if (true) break;

case 6:
state = 7;
if (true) break;

case 7:
state = 10;
// Sauce is accepted only on turn 2, after all the scoops.
if (_inttypeturn!=2) { 
state = 9;
;}if (true) break;

case 9:
state = 10;
_playwrongturnsound();
if (true) return ;

case 10:
state = 11;
;
parent._blbusy = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 11:
state = 14;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._blismute)) { 
state = 13;
;}if (true) break;

case 13:
state = 14;
parent.mostCurrent._sp.Play(_intselectsouce,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 14:
state = 15;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA)));
_inttag = (int) (BA.ObjectToNumber(_osender.getTag()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(parent.mostCurrent.activityBA,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/souces/"+BA.NumberToString(_inttag)+"_1.webp",(int) (parent.mostCurrent._lv.Width/(double)4),(int) (parent.mostCurrent._lv.Height/(double)4)).getObject()));
// The sauce copy starts hidden, is moved to its landing place in 50 ms and then fades in over 500
// ms, so it appears on top of the stack instead of dropping from above.
_img.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The sauce step is 2% of height although its view is 9% tall, so most of the sauce image overlaps
// the scoops below.
_intheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),parent.mostCurrent.activityBA);
parent.mostCurrent._pnlfinal.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.8),parent.mostCurrent.activityBA),(int) (-_intheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.3),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),parent.mostCurrent.activityBA));
_img.SetLayoutAnimated((int) (50),_img.getLeft(),(int) (parent._intheightfinal-_intheight),_img.getWidth(),_img.getHeight());
_img.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 29;
return;
case 29:
this.state = 15;
;
if (true) break;

case 15:
this.state = 28;
// A correct sauce moves the game to turn 3 (topping) and lowers _intheightfinal by 2% of height. A
// wrong one plays the wrong-select sound, fades out in 200 ms and is removed after 500 ms.
if (_inttag==parent._intsouceorder) { 
this.state = 17;
}else {
this.state = 23;
}if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 21;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._blismute)) { 
this.state = 20;
;}if (true) break;

case 20:
this.state = 21;
parent.mostCurrent._sp.Play(_intcorrectselect,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 21:
this.state = 28;
_playcorrectsound();
parent._inttypeturn = (int) (3);
_playhintsound();
parent._intheightfinal = (int) (parent._intheightfinal-_intheight);
 if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 27;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._blismute)) { 
this.state = 26;
;}if (true) break;

case 26:
this.state = 27;
parent.mostCurrent._sp.Play(_intwrongselect,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 27:
this.state = 28;
;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 30;
return;
case 30:
this.state = 28;
;
_playwrongsound();
_img.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 31;
return;
case 31:
this.state = 28;
;
_img.RemoveView();
 if (true) break;

case 28:
this.state = -1;
;
parent._blbusy = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

            }
        }
    }
}
/**
 * Starts the topping tap sequence, the last step of an order.
 */
public static void  _imgtopping_click() throws Exception{
ResumableSub_imgTopping_Click rsub = new ResumableSub_imgTopping_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_imgTopping_Click extends BA.ResumableSub {
public ResumableSub_imgTopping_Click(com.weldelia.kiddosinvillage.section_icecream parent) {
this.parent = parent;
}
com.weldelia.kiddosinvillage.section_icecream parent;
anywheresoftware.b4a.objects.ImageViewWrapper _osender = null;
int _inttag = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _intheight = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 6;
if (parent._blbusy) { 
state = 3;
;}if (true) break;

case 3:
state = 6;
if (true) return ;
if (true) break;

case 6:
state = 7;
if (true) break;

case 7:
state = 10;
// Toppings are accepted only on turn 3.
if (_inttypeturn!=3) { 
state = 9;
;}if (true) break;

case 9:
state = 10;
_playwrongturnsound();
if (true) return ;

case 10:
state = 11;
;
parent._blbusy = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 11:
state = 14;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._blismute)) { 
state = 13;
;}if (true) break;

case 13:
state = 14;
parent.mostCurrent._sp.Play(_intselecttopping,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 14:
state = 15;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA)));
_inttag = (int) (BA.ObjectToNumber(_osender.getTag()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(parent.mostCurrent.activityBA,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/toppings/"+BA.NumberToString(_inttag)+"_1.webp",(int) (parent.mostCurrent._lv.Width/(double)4),(int) (parent.mostCurrent._lv.Height/(double)4)).getObject()));
_img.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The topping fades in at _intheightfinal minus 11% of height. Because it is the last piece,
// _intheightfinal is not lowered afterwards.
_intheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),parent.mostCurrent.activityBA);
parent.mostCurrent._pnlfinal.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.3),parent.mostCurrent.activityBA),(int) (-_intheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20.8),parent.mostCurrent.activityBA));
_img.SetLayoutAnimated((int) (50),_img.getLeft(),(int) (parent._intheightfinal-_intheight),_img.getWidth(),_img.getHeight());
_img.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 29;
return;
case 29:
this.state = 15;
;
if (true) break;

case 15:
this.state = 28;
if (_inttag==parent._inttoppingorder) { 
this.state = 17;
}else {
this.state = 23;
}if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 21;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._blismute)) { 
this.state = 20;
;}if (true) break;

case 20:
this.state = 21;
parent.mostCurrent._sp.Play(_intcorrectselect,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 21:
this.state = 28;
// A correct topping waits one second and then starts _levelcomplete. That sub returns at its own
// first Sleep, so this one then reaches state 28 and clears the busy flag while the completion
// sequence is still waiting. _inttypeturn stays 3 until _replaygame resets it.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 30;
return;
case 30:
this.state = 28;
;
_levelcomplete();
 if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 27;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._blismute)) { 
this.state = 26;
;}if (true) break;

case 26:
this.state = 27;
parent.mostCurrent._sp.Play(_intwrongselect,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 27:
this.state = 28;
;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 31;
return;
case 31:
this.state = 28;
;
_playwrongsound();
// Wrong topping: the reply plays, and the copy fades in 200 ms and is removed after a 200 ms wait,
// shorter than the sauce's 500 ms.
_img.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (200));
this.state = 32;
return;
case 32:
this.state = 28;
;
_img.RemoveView();
 if (true) break;

case 28:
this.state = -1;
;
parent._blbusy = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

            }
        }
    }
}
/**
 * Creates the interstitial with the token from the starter module and starts loading it. Failures
 * are logged; _showadmobfullscreenbanner checks IsInitialized and getReady before showing
 * anything.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("71966086",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates a sound pool that allows 5 streams at once, loads each effect and keeps the returned
 * ids. One try block covers all the loads, so a failure skips the remaining loads.
 */
public static String  _initsounds() throws Exception{
try {
mostCurrent._sp.Initialize((int) (5));
_intwalk = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/walk.wav");
_intorder = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/appear.mp3");
_intconein = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/item_in.wav");
_intconeout = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/item_out.wav");
_intselecticecream = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/popup.mp3");
_intselectsouce = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/squish.mp3");
_intselecttopping = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/put.mp3");
_intcorrectselect = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/correct.mp3");
_intwrongselect = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/umum.mp3");
} 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("7655384",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts loading the next interstitial as soon as one is closed, so a later show can find one
 * ready.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Ends an order and then returns at its first Sleep, so the caller continues while praise plays.
 */
public static void  _levelcomplete() throws Exception{
ResumableSub_LevelComplete rsub = new ResumableSub_LevelComplete(null);
rsub.resume(processBA, null);
}
/**
 * Same state-machine pattern as the tap handlers. Praise plays, and 500 ms later the kid jumps
 * back to its start, its balloon hides and the order panel empties. One second after that,
 * _replaygame starts the next order.
 */
public static class ResumableSub_LevelComplete extends BA.ResumableSub {
public ResumableSub_LevelComplete(com.weldelia.kiddosinvillage.section_icecream parent) {
this.parent = parent;
}
com.weldelia.kiddosinvillage.section_icecream parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_playcompletesound();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 7;
return;
case 7:
this.state = 1;
;
if (true) break;

case 1:
this.state = 6;
// The kid is set straight to its off-stage x with no animation: kid 0 goes to -22% of width and
// kid 1 to 70%. These are close to the x values _createchildren used (-21.1% and 70%) but not
// equal to them.
if (parent._intkid==0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._imgkid[parent._intkid].setLeft(-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),parent.mostCurrent.activityBA));
 if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._imgkid[parent._intkid].setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),parent.mostCurrent.activityBA));
 if (true) break;

case 6:
this.state = -1;
;
parent.mostCurrent._imgballoon[parent._intkid].setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._pnlorder.RemoveAllViews();
// Saves a score of 1 under the icecream key through cpublic, once per completed order.
parent.mostCurrent._cpublic._savescore(parent.mostCurrent.activityBA,(int) (1),"icecream");
// Hints stop after this first completed order, because PlayHintSound checks this flag before
// loading anything.
parent._blhintplayed = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 8;
return;
case 8:
this.state = -1;
;
_replaygame();
if (true) break;

            }
        }
    }
}
/**
 * When the guide voice finishes, the hint for the current turn plays, so hints follow the guide
 * instead of overlapping it.
 */
public static String  _mpguidevoice_complete() throws Exception{
_playhintsound();
return "";
}
/**
 * Starts a new order. It returns at the walk animation's Sleep, so _createui and _replaygame
 * finish before the order is drawn.
 */
public static void  _neworder() throws Exception{
ResumableSub_NewOrder rsub = new ResumableSub_NewOrder(null);
rsub.resume(processBA, null);
}
/**
 * State machine that walks the next kid in, fades in its balloon, draws a random order and lays it
 * out in pnlorder. Loop counters and limits are fields, not locals, because resume can return in
 * the middle and has to pick up with their values.
 */
public static class ResumableSub_NewOrder extends BA.ResumableSub {
public ResumableSub_NewOrder(com.weldelia.kiddosinvillage.section_icecream parent) {
this.parent = parent;
}
com.weldelia.kiddosinvillage.section_icecream parent;
int _icecreamcount = 0;
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgconeorder = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _imgicecreamorder = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtoppingorder = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsouceorder = null;
int _intheight = 0;
int limit34;
int limit41;
int limit54;
int step34;
int step41;
int step54;


@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
// alternate between the two kids
parent._intkid = (int) (1-parent._intkid);
// The previous order's images are cleared before the new kid arrives.
parent.mostCurrent._pnlorder.RemoveAllViews();
if (true) break;

case 1:
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._blismute)) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._sp.Play(_intwalk,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 4:
this.state = 9;
// Kid 0 walks to 4% of width and the order panel is placed at 42.5%. Kid 1 walks to 45.3% with the
// panel at 27.5%. The 2000 ms Sleep matches the 2000 ms animation, so the balloon appears only
// after the walk.
if (parent._intkid==0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._pnlorder.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42.5),parent.mostCurrent.activityBA));
parent.mostCurrent._imgkid[parent._intkid].SetLayoutAnimated((int) (2000),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),parent.mostCurrent.activityBA),parent.mostCurrent._imgkid[parent._intkid].getTop(),parent.mostCurrent._imgkid[parent._intkid].getWidth(),parent.mostCurrent._imgkid[parent._intkid].getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (2000));
this.state = 33;
return;
case 33:
this.state = 9;
;
if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._pnlorder.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.5),parent.mostCurrent.activityBA));
parent.mostCurrent._imgkid[parent._intkid].SetLayoutAnimated((int) (2000),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45.3),parent.mostCurrent.activityBA),parent.mostCurrent._imgkid[parent._intkid].getTop(),parent.mostCurrent._imgkid[parent._intkid].getWidth(),parent.mostCurrent._imgkid[parent._intkid].getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (2000));
this.state = 34;
return;
case 34:
this.state = 9;
;
if (true) break;

case 9:
this.state = 12;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._blismute)) { 
this.state = 11;
;}if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._sp.Play(_intorder,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 12:
this.state = 13;
// The kid's balloon fades in over one second, and the wait keeps the order hidden until the
// balloon is fully visible.
parent.mostCurrent._imgballoon[parent._intkid].SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 35;
return;
case 35:
this.state = 13;
;
// pnlorder and the balloons share pnlkid, so bringing the panel to the front puts the order images
// above the balloon.
parent.mostCurrent._pnlorder.BringToFront();
// Rnd excludes its upper bound. The cone is 0-2, the sauce 0-2, the topping 0-5, and the order has
// one to three scoops.
parent._intconeorder = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
parent._intsouceorder = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
parent._inttoppingorder = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (6));
_icecreamcount = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
if (true) break;

case 13:
this.state = 20;
// Fewer scoops make a shorter stack, so the panel is raised to keep the stack in the balloon: its
// top is -5% of height for one scoop, -3% for two and 0 for three.
switch (_icecreamcount) {
case 1: {
this.state = 15;
;
 break; }
case 2: {
this.state = 17;
;
 break; }
case 3: {
this.state = 19;
;
 break; }
}
;
 if (true) break;

case 15:
this.state = 20;
parent.mostCurrent._pnlorder.setTop(-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),parent.mostCurrent.activityBA));
 if (true) break;

case 17:
this.state = 20;
parent.mostCurrent._pnlorder.setTop(-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),parent.mostCurrent.activityBA));
 if (true) break;

case 19:
this.state = 20;
parent.mostCurrent._pnlorder.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),parent.mostCurrent.activityBA));
 if (true) break;

case 20:
this.state = 21;
;
// A fresh array sized to the scoop count. _inticecreamturn is already 0 from _globals or
// _replaygame, so the scoop check starts at the first entry.
parent._inticecreamorder = new int[_icecreamcount];
if (true) break;

case 21:
this.state = 24;
step34 = 1;
limit34 = (int) (parent._inticecreamorder.length-1);
_i = (int) (0) ;
this.state = 36;
if (true) break;

case 36:
this.state = 24;
if ((step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34)) this.state = 23;
if (true) break;

case 23:
this.state = 37;
// Each scoop flavour is drawn independently from 0-8, so repeats such as [4, 4] can occur and need
// two taps on the same flavour.
parent._inticecreamorder[_i] = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (9));
 if (true) break;

case 37:
this.state = 36;
_i = ((int)(0 + _i + step34));
if (true) break;

case 24:
this.state = 25;
;
_imgconeorder = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgicecreamorder = new anywheresoftware.b4a.objects.ImageViewWrapper[_icecreamcount];
{
int d0 = _imgicecreamorder.length;
for (int i0 = 0;i0 < d0;i0++) {
_imgicecreamorder[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_imgtoppingorder = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsouceorder = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgconeorder.Initialize(parent.mostCurrent.activityBA,"");
_imgconeorder.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgconeorder.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/cones/"+BA.NumberToString(parent._intconeorder)+".webp",(int) (parent.mostCurrent._lv.Width/(double)4),(int) (parent.mostCurrent._lv.Height/(double)4)).getObject()));
 if (true) break;

case 25:
this.state = 28;
step41 = 1;
limit41 = (int) (_imgicecreamorder.length-1);
_i = (int) (0) ;
this.state = 38;
if (true) break;

case 38:
this.state = 28;
if ((step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41)) this.state = 27;
if (true) break;

case 27:
this.state = 39;
_imgicecreamorder[_i].Initialize(parent.mostCurrent.activityBA,"");
_imgicecreamorder[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgicecreamorder[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/icecreams/"+BA.NumberToString(parent._inticecreamorder[_i])+"_1.webp",(int) (parent.mostCurrent._lv.Width/(double)4),(int) (parent.mostCurrent._lv.Height/(double)4)).getObject()));
 if (true) break;

case 39:
this.state = 38;
_i = ((int)(0 + _i + step41));
if (true) break;

case 28:
this.state = 29;
_imgsouceorder.Initialize(parent.mostCurrent.activityBA,"");
_imgsouceorder.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgsouceorder.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/souces/"+BA.NumberToString(parent._intsouceorder)+"_1.webp",(int) (parent.mostCurrent._lv.Width/(double)4),(int) (parent.mostCurrent._lv.Height/(double)4)).getObject()));
_imgtoppingorder.Initialize(parent.mostCurrent.activityBA,"");
_imgtoppingorder.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgtoppingorder.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icecream_game/toppings/"+BA.NumberToString(parent._inttoppingorder)+"_1.webp",(int) (parent.mostCurrent._lv.Width/(double)4),(int) (parent.mostCurrent._lv.Height/(double)4)).getObject()));
// The cone goes at 24.1% of height in panel coordinates, and the scoops then stack upwards from
// 18.4%.
parent.mostCurrent._pnlorder.AddView((android.view.View)(_imgconeorder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.6),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.1),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.6),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),parent.mostCurrent.activityBA));
_intheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.4),parent.mostCurrent.activityBA);
 if (true) break;

case 29:
this.state = 32;
step54 = 1;
limit54 = (int) (_imgicecreamorder.length-1);
_i = (int) (0) ;
this.state = 40;
if (true) break;

case 40:
this.state = 32;
if ((step54 > 0 && _i <= limit54) || (step54 < 0 && _i >= limit54)) this.state = 31;
if (true) break;

case 31:
this.state = 41;
// scoops are stacked upwards on top of the cone
parent.mostCurrent._pnlorder.AddView((android.view.View)(_imgicecreamorder[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.2),parent.mostCurrent.activityBA),_intheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.8),parent.mostCurrent.activityBA));
// Each scoop sits 4.6% higher than the one before. With 1000 pixels and two scoops the tops are at
// 184 and 138, which leaves _intheight at 92.
_intheight = (int) (_intheight-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.6),parent.mostCurrent.activityBA));
 if (true) break;

case 41:
this.state = 40;
_i = ((int)(0 + _i + step54));
if (true) break;

case 32:
this.state = -1;
;
// The sauce is moved 3.5% back down so it overlaps the top scoop, and the topping goes 6% above
// the sauce. Continuing the two-scoop example: the sauce sits at 92 + 35 = 127 and the topping at
// 127 - 60 = 67.
_intheight = (int) (_intheight+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.5),parent.mostCurrent.activityBA));
parent.mostCurrent._pnlorder.AddView((android.view.View)(_imgsouceorder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.2),parent.mostCurrent.activityBA),_intheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.3),parent.mostCurrent.activityBA));
_intheight = (int) (_intheight-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),parent.mostCurrent.activityBA));
parent.mostCurrent._pnlorder.AddView((android.view.View)(_imgtoppingorder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA),_intheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.9),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.5),parent.mostCurrent.activityBA));
// The hint for turn 0 follows the order. It is skipped while the guide voice is playing or after
// the first completed order.
_playhintsound();
 if (true) break;

            }
        }
    }
}
/**
 * Plays one of four praise clips, goodjob_0 to goodjob_3, on mpvoice unless muted. Errors are
 * logged and do not stop _levelcomplete.
 */
public static String  _playcompletesound() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._blismute)) { 
mostCurrent._mpvoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/icecream/goodjob_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4)))+".mp3");
mostCurrent._mpvoice.Play();
 };
} 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("71114124",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Only about one correct answer in three gets spoken praise, because Rnd(0,3) equals 1 for one of
 * its three values. When it does, the hint on mpvoice is paused and correct_0 or correct_1 plays
 * on mpresponse.
 */
public static String  _playcorrectsound() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._blismute)) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3))==1) { 
mostCurrent._mpvoice.Pause();
mostCurrent._mpresponse.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/icecream/correct_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2)))+".mp3");
mostCurrent._mpresponse.Play();
 };
 };
} 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("7983057",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Only initialises the guide player with the mpGuideVoice event prefix, so its completion raises
 * mpguidevoice_complete; no clip is loaded or started in this method.
 */
public static String  _playguidesound() throws Exception{
try {
mostCurrent._mpguidevoice.Initialize2(processBA,"mpGuideVoice");
} 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("7524304",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Plays the spoken hint for the current turn, subject to the mute flag, the guide voice and
 * _blhintplayed.
 */
public static void  _playhintsound() throws Exception{
ResumableSub_PlayHintSound rsub = new ResumableSub_PlayHintSound(null);
rsub.resume(processBA, null);
}
/**
 * Unlike the other state machines, this one wraps its switch in a try. catchState 27 sends any
 * exception to the logging state, and once catchState is back to 0, an exception is rethrown to
 * the caller.
 */
public static class ResumableSub_PlayHintSound extends BA.ResumableSub {
public ResumableSub_PlayHintSound(com.weldelia.kiddosinvillage.section_icecream parent) {
this.parent = parent;
}
com.weldelia.kiddosinvillage.section_icecream parent;
String _ssound = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
if (true) break;

case 1:
this.state = 28;
this.catchState = 27;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 27;
if (true) break;

case 4:
this.state = 25;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._main._blismute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
// While the guide voice is speaking, the hint is dropped; _mpguidevoice_complete asks for it again
// when the guide finishes.
if (parent.mostCurrent._mpguidevoice.IsPlaying()) { 
this.state = 9;
;}if (true) break;

case 9:
this.state = 12;
if (true) return ;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (parent._blhintplayed) { 
this.state = 15;
;}if (true) break;

case 15:
this.state = 18;
if (true) return ;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
// If a correct or wrong reply is still playing, the hint waits one second, once, and then plays
// even if the reply has not finished; nothing loops back to check again.
if (parent.mostCurrent._mpresponse.IsPlaying()) { 
this.state = 21;
;}if (true) break;

case 21:
this.state = 24;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 29;
return;
case 29:
this.state = 24;
;
 if (true) break;

case 24:
this.state = 25;
;
// The clips hint_0 to hint_3 follow _inttypeturn, which is read when the hint actually plays, so a
// turn change during the one-second wait selects the newer hint.
_ssound = "sound/icecream/hint_"+BA.NumberToString(parent._inttypeturn)+".mp3";
parent.mostCurrent._mpvoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ssound);
parent.mostCurrent._mpvoice.Play();
 if (true) break;

case 25:
this.state = 28;
;
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("7851987",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 28:
this.state = -1;
this.catchState = 0;
;
if (true) break;
}
} 
       catch (Exception e) {
			// Outside the try region (catchState 0) the exception propagates. Inside it, the
			// machine jumps to the catch state and stores the exception so LastException can read
			// it.
			if (catchState == 0) throw e;
			state = catchState;
			processBA.setLastException(e);
}

    }
}
}
/**
 * Pauses any hint on mpvoice so the wrong reply on mpresponse is heard on its own.
 */
public static String  _playwrongsound() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._blismute)) { 
mostCurrent._mpvoice.Pause();
mostCurrent._mpresponse.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/icecream/wrong.mp3");
mostCurrent._mpresponse.Play();
 };
} 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("71048592",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Plays choose_0 to choose_3, picked by the current _inttypeturn rather than by what was tapped.
 * Tapping a cone during the scoop turn therefore plays choose_1.
 */
public static String  _playwrongturnsound() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._blismute)) { 
mostCurrent._mpvoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound/icecream/choose_"+BA.NumberToString(_inttypeturn)+".mp3");
mostCurrent._mpvoice.Play();
 };
} 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("7917519",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Clears the dropped pieces and resets the landing height, the busy flag and the turn counters to
 * the values _globals uses, then starts the next order. _blhintplayed is left as it is, so hints
 * stay off.
 */
public static String  _replaygame() throws Exception{
mostCurrent._pnlfinal.RemoveAllViews();
_intheightfinal = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA);
_blbusy = anywheresoftware.b4a.keywords.Common.False;
_inttypeturn = (int) (0);
_inticecreamturn = (int) (0);
_neworder();
return "";
}
/**
 * Adds a smart banner across the full width at the bottom edge: its top is 100% of height minus
 * the height _getadmobheight reports. Any failure is logged, and the game continues without the
 * banner.
 */
public static String  _showadmobbannerad(String _spos) throws Exception{
int _intadheight = 0;
anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
try {
_intadheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_ad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(_ad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_intadheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_intadheight);
_ad.LoadAd();
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("71900556",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showadmobfullscreenbanner() throws Exception{
try {
// Shows the interstitial only when the remove-ads key is not registered and the ad has been
// created and finished loading; otherwise nothing happens.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyremoveads))) { 
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("72031624",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showbottomads() throws Exception{
try {
// Ads are set up only when the remove-ads key is not registered and an internet connection is
// present. In that case the banner is shown and an interstitial is preloaded.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad("center");
_initadmobfullscreenbanner();
 };
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("71835018",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
