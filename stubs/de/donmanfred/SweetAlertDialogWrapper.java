package de.donmanfred;

import android.content.DialogInterface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Replacement of the B4A wrapper of the SweetAlert dialog library: it hands on to the library's
 * dialog and raises `<event>_onconfirm`, `<event>_oncancel` and `<event>_ondismiss` (sender: this wrapper).
 */
public class SweetAlertDialogWrapper extends AbsObjectWrapper<SweetAlertDialog> {
	/** A new dialog on the module's activity. A button whose sub exists raises its event instead of closing the dialog. */
	public void Initialize(final BA ba, String eventName) {
		final String ev = eventName.toLowerCase(BA.cul);
		SweetAlertDialog d = new SweetAlertDialog(ba.getContext());
		if (ba.subExists(ev + "_onconfirm"))
			d.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
				public void onClick(SweetAlertDialog dialog) {
					ba.raiseEvent(SweetAlertDialogWrapper.this, ev + "_onconfirm");
				}
			});
		if (ba.subExists(ev + "_oncancel"))
			d.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
				public void onClick(SweetAlertDialog dialog) {
					ba.raiseEvent(SweetAlertDialogWrapper.this, ev + "_oncancel");
				}
			});
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				ba.raiseEvent(SweetAlertDialogWrapper.this, ev + "_ondismiss");
			}
		});
		setObject(d);
	}

	public int getTypeNormal() {
		return SweetAlertDialog.NORMAL_TYPE;
	}

	public void setAlertType(int type) {
		getObject().changeAlertType(type);
	}

	public SweetAlertDialogWrapper withTitleText(String text) {
		getObject().setTitleText(text);
		return this;
	}

	public SweetAlertDialogWrapper withContentText(String text) {
		getObject().setContentText(text);
		return this;
	}

	public SweetAlertDialogWrapper withConfirmText(String text) {
		getObject().setConfirmText(text);
		return this;
	}

	public SweetAlertDialogWrapper withCancelText(String text) {
		getObject().setCancelText(text);
		return this;
	}

	public SweetAlertDialogWrapper showCancelButton(boolean show) {
		getObject().showCancelButton(show);
		return this;
	}

	public void show() {
		getObject().show();
	}

	public void dismissWithAnimation() {
		getObject().dismissWithAnimation();
	}
}
