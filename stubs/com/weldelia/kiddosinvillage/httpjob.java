package com.weldelia.kiddosinvillage;

import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Replacement of the HTTP job class module: one GET request, sent by httputils2service once the
 * current event is over (so headers set after `_download` apply); the body is kept in a temp file
 * of the cache dir until `_release`. When done, `JobDone(job)` is raised on the target module.
 */
public class httpjob {
	public String _jobname = "";
	public boolean _success;
	public String _errormessage = "";
	/** Left as the caller sets it; not used for the request. */
	public String _password = "";
	BA ba;
	Object target;
	Request request;
	java.io.File body;

	/** The request of a job: its url and headers. */
	public static class Request {
		final String url;
		final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();

		Request(String url) {
			this.url = url;
		}

		public void SetHeader(String name, String value) {
			headers.put(name, value);
		}
	}

	/** `target` is the module (its class) that gets `JobDone(job)`. */
	public String _initialize(BA ba, String name, Object target) throws Exception {
		this.ba = ba;
		this._jobname = name;
		this.target = target;
		return "";
	}

	public String _download(String link) throws Exception {
		request = new Request(link);
		BA.handler.post(new Runnable() {
			public void run() {
				httputils2service._submitjob(httpjob.this);
			}
		});
		return "";
	}

	public Request _getrequest() throws Exception {
		return request;
	}

	public String _getstring() throws Exception {
		return new String(Files.readAllBytes(body.toPath()), StandardCharsets.UTF_8);
	}

	public File.InputStreamWrapper _getinputstream() throws Exception {
		return (File.InputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.InputStreamWrapper(), new FileInputStream(body));
	}

	/** The body as a bitmap; not initialized when it is not an image. */
	public BitmapWrapper _getbitmap() throws Exception {
		// The library's GetBitmap raises an error when the body cannot be decoded as an image;
		// here the null from decodeFile just becomes the wrapper's object.
		return (BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), BitmapFactory.decodeFile(body.getPath()));
	}

	/** Deletes the body's temp file. */
	public String _release() throws Exception {
		if (body != null)
			body.delete();
		body = null;
		return "";
	}
}
