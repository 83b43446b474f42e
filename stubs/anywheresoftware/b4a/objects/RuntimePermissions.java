package anywheresoftware.b4a.objects;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import anywheresoftware.b4a.BA;

/**
 * Replacement of the B4A runtime-permissions library: a granted permission answers at once, any
 * other is requested from the module's activity, whose onRequestPermissionsResult raises the answer.
 */
public class RuntimePermissions {
	public static final String PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
	public static final String PERMISSION_RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
	private static final int REQUEST_CODE = 6001;

	/** Raises `activity_permissionresult(permission, result)` on the module; later, or from the request's answer. */
	public void CheckAndRequest(BA ba, String permission) {
		Context c = ba.getContext();
		if (c.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED)
			ba.raiseEventFromUI(null, "activity_permissionresult", permission, true);
		else if (c instanceof Activity)
			((Activity) c).requestPermissions(new String[] {permission}, REQUEST_CODE);
		else
			ba.raiseEventFromUI(null, "activity_permissionresult", permission, false);
	}
}
