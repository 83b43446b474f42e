/*
 * Runs an Android service that downloads files over HTTP into the app's internal storage.
 * _download takes a map of file names to urls, records each pair in _tasks, and starts one httpjob
 * for each url not already listed in _ongoingtasks. _jobdone runs as each job finishes: it frees
 * the url's slot, writes the body under the file name the job carries, and hides the progress
 * dialog once no download is in flight. Files are written only while _tasks is initialized, which
 * _service_create does. The Android lifecycle methods forward create, start and destroy to the
 * service_create, service_start and service_destroy subs through the shared processBA.
 */
package com.weldelia.kiddosinvillage;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

public class addownloader extends Service {
	/**
	 * Forwards any broadcast to the service: it wraps the received intent as an extra so the start
	 * handling can recover it, then starts the service through the starter helper.
	 */
	public static class addownloader_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (addownloader) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, addownloader.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Running service instance, set in onCreate and cleared in onDestroy; the static subs reach
     * the ServiceHelper through it, so _service_create and _service_start need a live service.
     */
    static addownloader mostCurrent;
	/**
	 * Shared per-process runtime, created once in onCreate while null and reused by later
	 * instances; event raising and sub lookup go through it.
	 */
	public static BA processBA;
    private ServiceHelper _service;

    public static Class<?> getObject() {
		return addownloader.class;
	}

	@Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-level setup runs only for the first instance in the process; a recreated service
        // keeps the earlier processBA and its loaded subs.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.addownloader");
			if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Calls main.initializeProcessGlobals by reflection so every module's process
                // globals exist before any sub here runs; any failure aborts creation with a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Builds the sub table that handleStart searches for service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {   
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinvillage.addownloader", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the helper allows it, service_create is raised here; otherwise onStartCommand
        // queues it together with the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (addownloader) Create ***");
			processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

		@Override
		public void onStart(android.content.Intent intent, int startId) {
			// Older start entry point, routed to onStartCommand with zero flags and start id.
			onStartCommand(intent, 0, 0);
		}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the start, handleStart runs through the first runnable; otherwise
    	// the second runnable raises service_create, then the start, then releases the layout
    	// wait, so on that path create comes before start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (addownloader) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not recreate the service after killing it, so
		// downloads cut off that way are not resumed.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (addownloader) Start **");
    	// service_start is raised only if the sub exists; when it declares a parameter the intent
    	// is first turned into an IntentWrapper, otherwise it is raised with no arguments.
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
        BA.LogInfo("** Service (addownloader) Destroy **");
		// service_destroy is raised before the service reference and mostCurrent are cleared, so
		// the sub can still reach the service.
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
 * Every name-to-url pair passed to _download, keyed by file name; its initialized state also
 * decides whether _jobdone writes files.
 */
public static Map _tasks = null;
/**
 * Urls with a job in flight, each mapped to an empty string; used to skip duplicate urls and to
 * tell when the last download has finished.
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
 * Empties the recorded name-to-url pairs only; jobs already listed in _ongoingtasks keep running
 * and still reach _jobdone.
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
// An empty map gives a limit of -1, so the loop body never runs and no job starts.
final int limit2 = (int) (_pages.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Each pair is recorded even when its url is skipped below; with names a and b both mapped to url
// U in one call, only a starts a job, so only a file named a is written.
_tasks.Put(_pages.GetKeyAt(_i),_pages.GetValueAt(_i));
_url = BA.ObjectToString(_pages.GetValueAt(_i));
// a download for this url is already running
if (_ongoingtasks.ContainsKey((Object)(_url))) { 
if (true) continue;};
// The url is marked before the job starts; _jobdone removes the entry by _j._jobname, so the slot
// frees only if that job name equals the url.
_ongoingtasks.Put((Object)(_url),(Object)(""));
_j = new com.weldelia.kiddosinvillage.httpjob();
_j._initialize(processBA,_url,addownloader.getObject());
// the map key is used as the target file name
_j._password = BA.ObjectToString(_pages.GetKeyAt(_i));
_j._download(_url);
_j._getrequest().SetHeader("User-Agent","    Mozilla/5.0 (Windows NT 6.1; WOW64; rv:20.0) Gecko/20100101 Firefox/20.0");
 }
};
return "";
}
/**
 * Runs once per finished job. On success it writes the body to internal storage under the name
 * held in _password; on failure, or when the copy fails, it only logs. The job is released either way.
 */
public static String  _jobdone(com.weldelia.kiddosinvillage.httpjob _j) throws Exception{
File.OutputStreamWrapper _out = null;
// The slot is freed first, on success and failure alike, so a later _download of the same url can
// start a new job.
_ongoingtasks.Remove((Object)(_j._jobname));
if (_j._success) { 
// service is running
if (_tasks.IsInitialized()) { 
// Append is false, so an existing file of the same name in internal storage is replaced; a job for
// key ad1.jpg always rewrites ad1.jpg there.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_j._password,anywheresoftware.b4a.keywords.Common.False);
try {
// A failed copy is stored as the last exception and logged instead of propagating; the stream is
// still closed below and whatever was written stays on disk.
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_j._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("738862858",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
_out.Close();
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("738862859",_j._errormessage,0);
 };
// The job is released on every path, after any copy has finished with its input stream.
_j._release();
// With three jobs running, only the third _jobdone finds the map empty and hides the dialog.
if (_ongoingtasks.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();};
return "";
}
public static String  _process_globals() throws Exception{
// The maps are created but not initialized; _tasks.IsInitialized() stays false until
// _service_create runs.
_cache = new anywheresoftware.b4a.objects.collections.Map();
_tasks = new anywheresoftware.b4a.objects.collections.Map();
_ongoingtasks = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
// Initializing _tasks here is what lets _jobdone write files from now on.
_tasks.Initialize();
_cache.Initialize();
_ongoingtasks.Initialize();
_notification = new anywheresoftware.b4a.objects.NotificationWrapper();
// low importance
_notification.Initialize2(2);
// Silent notification with empty title and text, with no sound, vibration, light or auto-cancel.
_notification.setIcon("icon_transparent");
_notification.setSound(anywheresoftware.b4a.keywords.Common.False);
_notification.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_notification.setLight(anywheresoftware.b4a.keywords.Common.False);
_notification.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
_notification.setInsistent(anywheresoftware.b4a.keywords.Common.False);
_notification.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),"");
// The helper shows this notification only when it must run the service in the foreground;
// _service_start ends that mode.
mostCurrent._service.AutomaticForegroundNotification = ((android.app.Notification)(_notification.getObject()));
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
// Foreground mode ends as soon as the start is handled, because downloads are started by calling
// _download, not by the start intent.
mostCurrent._service.StopAutomaticForeground();
return "";
}
}
