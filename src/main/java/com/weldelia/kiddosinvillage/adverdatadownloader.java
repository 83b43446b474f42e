/*
 * Runs an Android service that fetches text over HTTP and hands each response to a sub of a chosen
 * module. _download takes a map whose values are urls, records each pair in _tasks and starts one
 * httpjob for each url not already in _ongoingtasks. _jobdone frees the url's slot, reads the body
 * as a string and, while _tasks is initialized and the module in _targetactivity is not paused,
 * queues a call to the sub named in _callbackfunction with that string. Callers need to set
 * _targetactivity and _callbackfunction before responses arrive, since _jobdone reads them then.
 * The lifecycle methods forward create, start and destroy to the service_* subs through the shared
 * processBA.
 */
package com.weldelia.kiddosinvillage;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

public class adverdatadownloader extends Service {
	/**
	 * Forwards any broadcast to the service, wrapping the received intent as an extra so the start
	 * handling can recover it.
	 */
	public static class adverdatadownloader_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (adverdatadownloader) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, adverdatadownloader.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Running service instance, set in onCreate and cleared in onDestroy; _service_create and
     * _service_start reach the ServiceHelper through it.
     */
    static adverdatadownloader mostCurrent;
	/**
	 * Per-process runtime, created once while null and kept across later service instances.
	 */
	public static BA processBA;
    private ServiceHelper _service;

    public static Class<?> getObject() {
		return adverdatadownloader.class;
	}

	@Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-level setup, including loading the sub table, happens only for the first
        // instance in the process.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.adverdatadownloader");
			if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Process globals of every module are initialized through main by reflection
                // before any sub here runs; a failure aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {   
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinvillage.adverdatadownloader", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // Either service_create is raised here, or onStartCommand raises it later just before the
        // first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (adverdatadownloader) Create ***");
			processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

		@Override
		public void onStart(android.content.Intent intent, int startId) {
			onStartCommand(intent, 0, 0);
		}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// On the deferred path the runnable raises service_create, then the start, then releases
    	// the layout wait, keeping create ahead of start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (adverdatadownloader) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system does not recreate the service after killing it, so requests cut off that way
		// are lost.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (adverdatadownloader) Start **");
    	// The intent is wrapped only when service_start declares a parameter; a missing sub means
    	// nothing is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (adverdatadownloader) Destroy **");
		// Raised while the service reference is still set, so the sub can use it.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.collections.Map _cache = null;
/**
 * Pairs passed to _download; being initialized is what allows _jobdone to deliver responses.
 */
public static Map _tasks = null;
/**
 * Urls with a job in flight, each mapped to an empty string, used to drop duplicate requests.
 */
public static Map _ongoingtasks = null;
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
 * Module that receives each response; _process_globals sets it to a plain Object, so callers
 * assign the real module.
 */
public static java.lang.Object _targetactivity = null;
/**
 * Name of the sub called with each response string.
 */
public static String _callbackfunction = "";
public static boolean _bsilentupdate = false;
/**
 * Clears only the recorded pairs; running jobs still finish and reach _jobdone.
 */
public static String  _activityispaused() throws Exception{
_tasks.Clear();
return "";
}
public static String  _download(anywheresoftware.b4a.objects.collections.Map _pages) throws Exception{
int _i = 0;
String _url = "";
com.weldelia.kiddosinvillage.httpjob _j = null;
{
final int step2 = 1;
// An empty map gives a limit of -1, so no job starts.
final int limit2 = (int) (_pages.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Recorded even when the url is skipped; if the same url appears twice, only one job starts and
// one response is delivered.
_tasks.Put(_pages.GetKeyAt(_i),_pages.GetValueAt(_i));
_url = BA.ObjectToString(_pages.GetValueAt(_i));
// a download for this url is already running
if (_ongoingtasks.ContainsKey((Object)(_url))) { 
if (true) continue;};
// Marked before the job starts; _jobdone removes it by _j._jobname, so the slot frees only if that
// name equals the url.
_ongoingtasks.Put((Object)(_url),(Object)(""));
_j = new com.weldelia.kiddosinvillage.httpjob();
// No file name is set on the job; map keys end up only in _tasks.
_j._initialize(processBA,_url,adverdatadownloader.getObject());
_j._download(_url);
_j._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64; rv:20.0) Gecko/20100101 Firefox/20.0");
 }
};
return "";
}
public static String  _jobdone(com.weldelia.kiddosinvillage.httpjob _j) throws Exception{
String _res = "";
// Freed on success and failure alike, so the same url can be requested again later.
_ongoingtasks.Remove((Object)(_j._jobname));
if (_j._success) { 
// The body is read as a string before the checks, so it is read even when no call follows.
_res = _j._getstring();
// service is running
if (_tasks.IsInitialized()) { 
// The call is queued only when IsPaused reports the target as not paused; a response that arrives
// while the target is paused is dropped.
try { if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,_targetactivity)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_targetactivity,_callbackfunction,(Object)(_res));
 };
 } 
       catch (Exception e) {
			// Any exception from the check or the queued call is recorded and the progress dialog
			// hidden; nothing reaches the caller.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("739321616",_j._errormessage,0);
// Each failure hides the dialog; on success the dialog is hidden here only when the delivery step
// throws.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
// Released on every path, after the body has been read.
_j._release();
return "";
}
public static String  _process_globals() throws Exception{
_cache = new anywheresoftware.b4a.objects.collections.Map();
_tasks = new anywheresoftware.b4a.objects.collections.Map();
_ongoingtasks = new anywheresoftware.b4a.objects.collections.Map();
// Placeholder target until a caller assigns the real module.
_targetactivity = new java.lang.Object();
_callbackfunction = "";
_bsilentupdate = anywheresoftware.b4a.keywords.Common.False;
// _bsilentupdate ends as true; the false assignment just above has no lasting effect.
_bsilentupdate = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
// Initializing _tasks here is what lets _jobdone deliver responses from now on.
_tasks.Initialize();
_cache.Initialize();
_ongoingtasks.Initialize();
_notification = new anywheresoftware.b4a.objects.NotificationWrapper();
// low importance
_notification.Initialize2(2);
// Silent notification with empty title and text, used by the helper if the service must run in the
// foreground.
_notification.setIcon("icon_transparent");
_notification.setSound(anywheresoftware.b4a.keywords.Common.False);
_notification.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_notification.setLight(anywheresoftware.b4a.keywords.Common.False);
_notification.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
_notification.setInsistent(anywheresoftware.b4a.keywords.Common.False);
_notification.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),"");
// Shown only when the helper starts the service in the foreground; _service_start ends that mode.
mostCurrent._service.AutomaticForegroundNotification = ((android.app.Notification)(_notification.getObject()));
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
// Foreground mode ends once the start is handled; requests begin only when _download is called.
mostCurrent._service.StopAutomaticForeground();
return "";
}
}
