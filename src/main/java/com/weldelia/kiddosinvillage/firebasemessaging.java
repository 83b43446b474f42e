package com.weldelia.kiddosinvillage;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

import b4a.example.dateutils;

import java.lang.reflect.Method;

public class firebasemessaging extends Service {
    static firebasemessaging mostCurrent;
    public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.weldelia.kiddosinvillage", "com.weldelia.kiddosinvillage.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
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
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinvillage.firebasemessaging", processBA, _service, Common.Density);
		}
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false))
        {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
    @Override
	public void onStart(Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        })) {
            // the starter service has not run yet: create and start once the layout is ready
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
		}
		processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
            else {
    		    processBA.raiseEvent(null, "service_start");
            }
        }
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (firebasemessaging) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public IBinder onBind(Intent intent) {
		return null;
	}public static class _notificationbigpicturestructure {
public boolean IsInitialized;
public String BigContentTitle;
public String SummaryText;
public String BigPicture;
public String ContentInfo;
public String ContentText;
public String ContentTitle;
public long[] CustomVibrate;
public int[] SetCustomLight;
public boolean AutoCancel;
public String ID;
public String Action1Title;
public String Action1Tag;
public String Action2Title;
public String Action2Tag;
public String Action3Title;
public String Action3Tag;
public String Ticker;
public int Priority;
public String LargeIcon;
public String sActivity;
public String PushType;
public String ActivityParameter;
public void Initialize() {
IsInitialized = true;
BigContentTitle = "";
SummaryText = "";
BigPicture = "";
ContentInfo = "";
ContentText = "";
ContentTitle = "";
CustomVibrate = new long[(int) (0)];
SetCustomLight = new int[(int) (0)];
AutoCancel = false;
ID = "";
Action1Title = "";
Action1Tag = "";
Action2Title = "";
Action2Tag = "";
Action3Title = "";
Action3Tag = "";
Ticker = "";
Priority = 0;
LargeIcon = "";
sActivity = "";
PushType = "";
ActivityParameter = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public Common __c = null;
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
public footprint _footprint = null;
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
public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public static void  _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
ResumableSub_fm_MessageArrived rsub = new ResumableSub_fm_MessageArrived(null,_message);
rsub.resume(processBA, null);
}
public static class ResumableSub_fm_MessageArrived extends BA.ResumableSub {
public ResumableSub_fm_MessageArrived(firebasemessaging parent,FirebaseNotificationsService.RemoteMessageWrapper _message) {
this.parent = parent;
this._message = _message;
}
firebasemessaging parent;
FirebaseNotificationsService.RemoteMessageWrapper _message;
String _sdata = "";
String _sbase64 = "";
JSONParser _parser = null;
Map _root = null;
String _bigcontenttitle = "";
String _summarytext = "";
String _id = "";
String _bigpicture = "";
String _autocancel = "";
String _action1title = "";
String _action1tag = "";
String _action2title = "";
String _action2tag = "";
String _action3title = "";
String _action3tag = "";
String _setcustomlight = "";
String _customvibrate = "";
String _ticker = "";
String _contentinfo = "";
String _contenttext = "";
String _contenttitle = "";
String _priority = "";
String _largeicon = "";
String _sactivity = "";
String _pushtype = "";
String _activityparameter = "";
_notificationbigpicturestructure _onotificationbigpicturestructure = null;
RandomAccessFile _raf = null;
CanvasWrapper.BitmapWrapper _bmpicon = null;
nb6 _notificationnb6 = null;
CanvasWrapper.BitmapWrapper _bmapbigpicture = null;
httpjob _j = null;
Object _oactivity = null;
NotificationWrapper _nnotification = null;
IntentWrapper _market = null;
String _uri = "";
NotificationWrapper _n = null;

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
                this.state = 104;
                this.catchState = 103;
                this.state = 3;
                if (true) break;
            case 3:
                this.state = 4;
                this.catchState = 103;
                _sdata = "";
                _sbase64 = "";
                _sdata = BA.ObjectToString(_message.GetData().Get((Object)("title")));
                _sbase64 = BA.ObjectToString(_message.GetData().Get((Object)("body")));
                if (true) break;
            case 4:
                this.state = 101;
                if ((_sdata).equalsIgnoreCase("JSON")) {
                    this.state = 6;
                }
                else {
                    this.state = 68;
                }
                if (true) break;
            case 6:
                this.state = 7;
                break;
            case 7:
                this.state = 12;
                this.catchState = 11;
                this.state = 9;
                break;
            case 9:
                this.state = 12;
                this.catchState = 11;
                _parser = new JSONParser();
                _parser.Initialize(parent.mostCurrent._cpublic._frombase64(processBA,_sbase64));
                _root = new Map();
                _root = _parser.NextObject();
                _bigcontenttitle = BA.ObjectToString(_root.Get((Object)("BigContentTitle")));
                _summarytext = BA.ObjectToString(_root.Get((Object)("SummaryText")));
                _id = BA.ObjectToString(_root.Get((Object)("ID")));
                _bigpicture = BA.ObjectToString(_root.Get((Object)("BigPicture")));
                _autocancel = BA.ObjectToString(_root.Get((Object)("AutoCancel")));
                _action1title = BA.ObjectToString(_root.Get((Object)("Action1Title")));
                _action1tag = BA.ObjectToString(_root.Get((Object)("Action1Tag")));
                _action2title = BA.ObjectToString(_root.Get((Object)("Action2Title")));
                _action2tag = BA.ObjectToString(_root.Get((Object)("Action2Tag")));
                _action3title = BA.ObjectToString(_root.Get((Object)("Action3Title")));
                _action3tag = BA.ObjectToString(_root.Get((Object)("Action3Tag")));
                _setcustomlight = BA.ObjectToString(_root.Get((Object)("SetCustomLight")));
                _customvibrate = BA.ObjectToString(_root.Get((Object)("CustomVibrate")));
                _ticker = BA.ObjectToString(_root.Get((Object)("Ticker")));
                _contentinfo = BA.ObjectToString(_root.Get((Object)("ContentInfo")));
                _contenttext = BA.ObjectToString(_root.Get((Object)("ContentText")));
                _contenttitle = BA.ObjectToString(_root.Get((Object)("ContentTitle")));
                _priority = BA.ObjectToString(_root.Get((Object)("Priority")));
                _largeicon = BA.ObjectToString(_root.Get((Object)("LargeIcon")));
                _sactivity = BA.ObjectToString(_root.Get((Object)("Activity")));
                _pushtype = BA.ObjectToString(_root.Get((Object)("PushType")));
                _activityparameter = BA.ObjectToString(_root.Get((Object)("ActivityParameter")));
                if (true) break;
            case 11:
                this.state = 12;
                this.catchState = 103;
                return;
            case 12:
                this.state = 17;
                this.catchState = 103;
                this.catchState = 16;
                this.state = 14;
                break;
            case 14:
                this.state = 17;
                this.catchState = 16;
                File.Delete(File.getDirInternal(),"noticication.dat");
                if (true) break;
            case 16:
                this.state = 17;
                this.catchState = 103;
                if (true) break;
            case 17:
                this.state = 18;
                this.catchState = 103;
                _onotificationbigpicturestructure = new _notificationbigpicturestructure();
                _onotificationbigpicturestructure.Initialize();
                _onotificationbigpicturestructure.ID = _id;
                _onotificationbigpicturestructure.BigContentTitle = _bigcontenttitle;
                _onotificationbigpicturestructure.SummaryText = _summarytext;
                _onotificationbigpicturestructure.BigPicture = _bigpicture;
                _onotificationbigpicturestructure.Ticker = _ticker;
                _onotificationbigpicturestructure.ContentInfo = _contentinfo;
                _onotificationbigpicturestructure.ContentText = _contenttext;
                _onotificationbigpicturestructure.ContentTitle = _contenttitle;
                _onotificationbigpicturestructure.Priority = (int)(Double.parseDouble(_priority));
                _onotificationbigpicturestructure.LargeIcon = _largeicon;
                _onotificationbigpicturestructure.Action1Title = _action1title;
                _onotificationbigpicturestructure.Action1Tag = _action1tag;
                _onotificationbigpicturestructure.Action2Title = _action2title;
                _onotificationbigpicturestructure.Action2Tag = _action2tag;
                _onotificationbigpicturestructure.Action3Title = _action3title;
                _onotificationbigpicturestructure.Action3Tag = _action3tag;
                _onotificationbigpicturestructure.sActivity = _sactivity;
                _onotificationbigpicturestructure.PushType = _pushtype;
                _onotificationbigpicturestructure.ActivityParameter = _activityparameter;
                if (true) break;
            case 18:
                this.state = 23;
                this.catchState = 22;
                this.state = 20;
                break;
            case 20:
                this.state = 23;
                this.catchState = 22;
                _raf = new RandomAccessFile();
                _raf.Initialize(File.getDirInternal(),"noticication.dat",Common.False);
                _raf.WriteObject(_onotificationbigpicturestructure,Common.False,(long) (0));
                _raf.Flush();
                _raf.Close();
                if (true) break;
            case 22:
                this.state = 23;
                this.catchState = 103;
                Common.LogImpl("750921561",Common.LastException(processBA).getMessage(),0);
                if (true) break;
            case 23:
                this.state = 28;
                this.catchState = 103;
                this.catchState = 27;
                this.state = 25;
                break;
            case 25:
                this.state = 28;
                this.catchState = 27;
                _bmpicon = new CanvasWrapper.BitmapWrapper();
                _bmpicon.Initialize(File.getDirAssets(),"icon.png");
                if (true) break;
            case 27:
                this.state = 28;
                this.catchState = 103;
                _bmpicon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null));
                Common.LogImpl("750921570",BA.ObjectToString(Common.LastException(processBA)),0);
                if (true) break;
            case 28:
                this.state = 29;
                this.catchState = 103;
                _notificationnb6 = new nb6();
                _notificationnb6._initialize(processBA,"DEFAULT",B4AApplication.getLabelName(),"DEFAULT")._smallicon(_bmpicon)._largeicon(_bmpicon.Resize((float) (256),(float) (256),Common.True));
                if (true) break;
            case 29:
                this.state = 57;
                if ((_onotificationbigpicturestructure.BigPicture).equalsIgnoreCase("") == false) {
                    this.state = 31;
                }
                else if ((_onotificationbigpicturestructure.BigContentTitle).equalsIgnoreCase("") == false) {
                    this.state = 56;
                }
                if (true) break;
            case 31:
                this.state = 32;
                _bmapbigpicture = new CanvasWrapper.BitmapWrapper();
                if (true) break;
            case 32:
                this.state = 45;
                if (parent.mostCurrent._cpublic._checkforinternet(processBA)) {
                    this.state = 34;
                }
                if (true) break;
            case 34:
                this.state = 35;
                if (true) break;
            case 35:
                this.state = 44;
                this.catchState = 43;
                this.state = 37;
                break;
            case 37:
                this.state = 38;
                this.catchState = 43;
                _j = new httpjob();
                _j._initialize(processBA,"",firebasemessaging.getObject());
                _j._download(_onotificationbigpicturestructure.BigPicture);
                _j._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64; rv:27.0) Gecko/20100101 Firefox/27.0");
                Common.WaitFor("jobdone", processBA, this, (Object)(_j));
                this.state = 105;
                return;
            case 105:
                this.state = 38;
                _j = (httpjob) result[0];
                if (true) break;
            case 38:
                this.state = 41;
                if (_j._success) {
                    this.state = 40;
                }
                if (true) break;
            case 40:
                this.state = 41;
                _bmapbigpicture = _j._getbitmap();
                if (true) break;
            case 41:
                this.state = 44;
                _j._release();
                if (true) break;
            case 43:
                this.state = 44;
this.catchState = 103;
                Common.LogImpl("750921595",BA.ObjectToString(Common.LastException(processBA)),0);
                if (true) break;
            case 44:
                this.state = 45;
this.catchState = 103;
                if (true) break;
            case 45:
                this.state = 54;
                this.catchState = 53;
                this.state = 47;
                break;
            case 47:
                this.state = 48;
                this.catchState = 53;
                if (true) break;
            case 48:
                this.state = 51;
                if (_bmapbigpicture.IsInitialized()) {
                    this.state = 50;
                }
                if (true) break;
            case 50:
                this.state = 51;
                _notificationnb6._bigpicturestyle(_bmpicon.Resize((float) (256),(float) (256),Common.True),_bmapbigpicture,_onotificationbigpicturestructure.ContentTitle,_onotificationbigpicturestructure.SummaryText);
                if (true) break;
            case 51:
                this.state = 54;
                if (true) break;
            case 53:
                this.state = 54;
this.catchState = 103;
                if (true) break;
            case 54:
                this.state = 57;
this.catchState = 103;
                if (true) break;
            case 56:
                this.state = 57;
                _notificationnb6._bigtextstyle(_onotificationbigpicturestructure.ContentTitle,_onotificationbigpicturestructure.SummaryText,_onotificationbigpicturestructure.BigContentTitle);
                if (true) break;

            case 57:
                this.state = 60;
                if (_onotificationbigpicturestructure.Action1Title.equalsIgnoreCase("") == false && _onotificationbigpicturestructure.Action1Tag.equalsIgnoreCase("") == false) {
                    this.state = 59;
                }
                if (true) break;

            case 59:
                this.state = 60;
                _notificationnb6._addbuttonaction((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),_onotificationbigpicturestructure.Action1Title,parent.mostCurrent._notificationlauncher.getObject(),_onotificationbigpicturestructure.Action1Tag);
                if (true) break;

            case 60:
                this.state = 63;
                if (_onotificationbigpicturestructure.Action2Title.equalsIgnoreCase("") == false && _onotificationbigpicturestructure.Action2Tag.equalsIgnoreCase("") == false) {
                    this.state = 62;
                }
                if (true) break;

            case 62:
                this.state = 63;
                _notificationnb6._addbuttonaction((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),_onotificationbigpicturestructure.Action2Title,parent.mostCurrent._notificationlauncher.getObject(),_onotificationbigpicturestructure.Action2Tag);
                if (true) break;

            case 63:
                this.state = 66;
                if (_onotificationbigpicturestructure.Action3Title.equalsIgnoreCase("") == false && _onotificationbigpicturestructure.Action3Tag.equalsIgnoreCase("") == false) {
                    this.state = 65;
                }
                if (true) break;

            case 65:
                this.state = 66;
                _notificationnb6._addbuttonaction((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),_onotificationbigpicturestructure.Action3Title,parent.mostCurrent._notificationlauncher.getObject(),_onotificationbigpicturestructure.Action3Tag);
                if (true) break;

            case 66:
                this.state = 101;
                _notificationnb6._autocancel(Common.True);
                _notificationnb6._subtext(_ticker);
                _notificationnb6._onlyalertonce(Common.True);
                _notificationnb6._visibility("PUBLIC");
                _notificationnb6._badgeicontype("NONE");
                _oactivity = new Object();
                _oactivity = _onotificationbigpicturestructure.sActivity;
                _notificationnb6._build(_onotificationbigpicturestructure.ContentTitle,_onotificationbigpicturestructure.ContentText,_onotificationbigpicturestructure.ActivityParameter,_oactivity);
                _nnotification = new NotificationWrapper();
                _nnotification = _notificationnb6._build(_onotificationbigpicturestructure.ContentTitle,_onotificationbigpicturestructure.ContentText,_onotificationbigpicturestructure.ActivityParameter,_oactivity);
                _nnotification.Cancel((int)(Double.parseDouble(_onotificationbigpicturestructure.ID)));
                _nnotification.Notify((int)(Double.parseDouble(_onotificationbigpicturestructure.ID)));
                if (true) break;

            case 68:
                this.state = 69;
                if (true) break;
            case 69:
                this.state = 100;
                if ((_sdata).equalsIgnoreCase("SILENT")) {
                    this.state = 71;
                }
                else {
                    this.state = 99;
                }
                if (true) break;
            case 71:
                this.state = 72;
                if (true) break;
            case 72:
                this.state = 97;
                this.catchState = 96;
                this.state = 74;
                break;
            case 74:
                this.state = 75;
                this.catchState = 96;
                if (true) break;
            case 75:
                this.state = 94;
                if ((parent.mostCurrent._cpublic._isregistered(processBA,parent.mostCurrent._main._skeyremoveads)) == false) {
                    this.state = 77;
                }
                if (true) break;
            case 77:
                this.state = 78;
                if (true) break;
            case 78:
                this.state = 93;
                if ((firebasemessaging._isvalidpush(parent.mostCurrent._cpublic._tobase64(processBA,_sbase64),(int) (6)))) {
                    this.state = 80;
                }
                if (true) break;
            case 80:
                this.state = 81;
                if (true) break;
            case 81:
                this.state = 92;
                if ((firebasemessaging._isnotfirstrun())) {
                    this.state = 83;
                }
                else {
                    this.state = 91;
                }
                if (true) break;
            case 83:
                this.state = 84;
                firebasemessaging._resetpushinfo(parent.mostCurrent._cpublic._tobase64(processBA,_sbase64));
                if (true) break;
            case 84:
                this.state = 89;
                this.catchState = 88;
                this.state = 86;
                break;
            case 86:
                this.state = 89;
                this.catchState = 88;
                // a silent push carries the address to open in its body
                _market = new IntentWrapper();
                _uri = "";
                _uri = _sbase64;
                _market.Initialize(_market.ACTION_VIEW,_uri);
                Common.StartActivity(processBA,(Object)(_market.getObject()));
                if (true) break;
            case 88:
                this.state = 89;
this.catchState = 96;
                Common.LogImpl("750921661",Common.LastException(processBA).getMessage(),0);
                if (true) break;
            case 89:
                this.state = 92;
this.catchState = 96;
                if (true) break;
            case 91:
                this.state = 92;
                firebasemessaging._savefirstrun();
                if (true) break;
            case 92:
                this.state = 93;
                if (true) break;
            case 93:
                this.state = 94;
                if (true) break;
            case 94:
                this.state = 97;
                if (true) break;
            case 96:
                this.state = 97;
this.catchState = 103;
                Common.LogImpl("750921671",Common.LastException(processBA).getMessage(),0);
                if (true) break;
            case 97:
                this.state = 100;
this.catchState = 103;
                if (true) break;
            case 99:
                this.state = 100;
                _n = new NotificationWrapper();
                _n.Initialize();
                _n.setIcon("icon");
                _n.setAutoCancel(Common.True);
                _n.SetInfoNew(processBA,BA.ObjectToCharSequence(_message.GetData().Get((Object)("title"))),BA.ObjectToCharSequence(_message.GetData().Get((Object)("body"))),(Object)(parent.mostCurrent._main.getObject()));
                _n.Notify((int) (1));
                if (true) break;
            case 100:
                this.state = 101;
                if (true) break;
            case 101:
                this.state = 104;
                if (true) break;
            case 103:
                this.state = 104;
this.catchState = 0;
                Common.LogImpl("750921688",BA.ObjectToString(Common.LastException(processBA)),0);
                if (true) break;
            case 104:
                this.state = -1;
                this.catchState = 0;
                break;
        }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _fm_tokenrefresh(String _token) throws Exception{
_updatefcmtoken(_token);
return "";
}
public static void  _jobdone(httpjob _j) throws Exception{
}
public static long  _getpushlastdate(String _storefilename) throws Exception{
long _res = 0L;
RandomAccessFile _raf = null;
try {
if ((File.Exists(File.getDirInternal(),_storefilename))) { 
_raf = new RandomAccessFile();
_raf.Initialize(File.getDirInternal(),_storefilename,Common.False);
_res = _raf.ReadLong((long) (0));
_raf.Flush();
_raf.Close();
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("751183635",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return _res;
}
public static boolean  _isnotfirstrun() throws Exception{
String _scontent = "";
long _lregistrationtick = 0L;
dateutils._period _stintervals = null;
File.TextReaderWrapper _textreader1 = null;
try {
if ((File.Exists(File.getDirInternal(),"FirstRun.dat"))) { 
_textreader1 = new File.TextReaderWrapper();
_textreader1.Initialize(File.OpenInput(File.getDirInternal(),"FirstRun.dat").getObject());
_scontent = _textreader1.ReadAll();
_textreader1.Close();
// the file holds the tick of the first run
_lregistrationtick = (long) (Double.parseDouble(_scontent));
_stintervals = new dateutils._period();
_stintervals = mostCurrent._dateutils._periodbetween(processBA,_lregistrationtick,DateTime.getNow());
return _stintervals.Days>6 || _stintervals.Months>0 || _stintervals.Years>0;
 };
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
Common.LogImpl("750987037",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return false;
}
public static boolean  _isvalidpush(String _storefilename,int _maxhourfreq) throws Exception{
long _lpushtick = 0L;
dateutils._period _stintervals = null;
boolean _res = false;
_res = Common.True;
try {
if ((File.Exists(File.getDirInternal(),_storefilename))) { 
_lpushtick = _getpushlastdate(_storefilename);
_stintervals = new dateutils._period();
_stintervals = mostCurrent._dateutils._periodbetween(processBA,_lpushtick,DateTime.getNow());
if ((_stintervals.Days<=0 && _stintervals.Months<=0 && _stintervals.Years<=0 && _stintervals.Hours<=_maxhourfreq)) { 
_res = Common.False;
 };
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
Common.LogImpl("751118107",BA.ObjectToString(Common.LastException(processBA)),0);
_res = Common.False;
 };
return _res;
}
public static String  _process_globals() throws Exception{
_fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _resetpushinfo(String _storefilename) throws Exception{
RandomAccessFile _raf2 = null;
try {
if ((File.Exists(File.getDirInternal(),_storefilename))) { 
File.Delete(File.getDirInternal(),_storefilename);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("751249159",Common.LastException(processBA).getMessage(),0);
 };
try {
_raf2 = new RandomAccessFile();
_raf2.Initialize(File.getDirInternal(),_storefilename,Common.False);
_raf2.WriteLong(DateTime.getNow(),(long) (0));
_raf2.Flush();
_raf2.Close();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
Common.LogImpl("751249171",Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static String  _savefirstrun() throws Exception{
File.TextWriterWrapper _twfirstrun = null;
try {
if ((File.Exists(File.getDirInternal(),"FirstRun.dat")==Common.False)) { 
_twfirstrun = new File.TextWriterWrapper();
_twfirstrun.Initialize(File.OpenOutput(File.getDirInternal(),"FirstRun.dat",Common.False).getObject());
_twfirstrun.Write(BA.NumberToString(DateTime.getNow()));
_twfirstrun.Flush();
_twfirstrun.Close();
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("751052555",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
public static String  _service_create() throws Exception{
NotificationWrapper _n = null;
_fm.Initialize(processBA,"fm");
_n = new NotificationWrapper();
_n.Initialize2(_n.IMPORTANCE_LOW);
_n.setIcon("icon_transparent");
_n.setSound(Common.False);
_n.setVibrate(Common.False);
_n.setLight(Common.False);
_n.setAutoCancel(Common.False);
_n.setInsistent(Common.False);
_n.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),"");
mostCurrent._service.AutomaticForegroundNotification = (Notification) (_n.getObject());
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static void  _service_start(IntentWrapper _startingintent) throws Exception{
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(firebasemessaging parent,IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
firebasemessaging parent;
IntentWrapper _startingintent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
                if (true) break;

case 1:
this.state = 6;
if (_startingintent.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._fm.HandleIntent(_startingintent.getObject());
 if (true) break;

case 6:
this.state = -1;
Common.Sleep(processBA,this,(int) (0));
this.state = 7;
return;

case 7:
this.state = -1;
parent.mostCurrent._service.StopAutomaticForeground();
parent._updatefcmtoken(parent._fm.getToken());
if (true) break;

            }
        }
    }
}
public static String  _subscribetotopics() throws Exception{
try {
_fm.SubscribeToTopic(B4AApplication.getPackageName());
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
Common.LogImpl("750790406",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
_fm.SubscribeToTopic(B4AApplication.getPackageName()+"."+BA.NumberToString(B4AApplication.getVersionCode()));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("750790412",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
_fm.SubscribeToTopic(B4AApplication.getPackageName()+".googleplay");
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
Common.LogImpl("750790420",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
public static String  _updatefcmtoken(String _token) throws Exception{
try {
File.Delete(File.getDirInternal(),"fcm_token.dat");
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
Common.LogImpl("751445764",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
File.WriteString(File.getDirInternal(),"fcm_token.dat",_token);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
Common.LogImpl("751445773",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
public static class firebasemessaging_BR extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
		Intent in = new Intent(context, firebasemessaging.class);
		if (intent != null)
			in.putExtra("b4a_internal_intent", intent);
		ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
	}

}
}
