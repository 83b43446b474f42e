package com.weldelia.kiddosinvillage;

import android.app.Service;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import anywheresoftware.b4a.BA;

/**
 * Replacement of the service module that runs HTTP jobs, in plain form: each job's GET runs on a
 * background thread with HttpURLConnection (the service itself need not run), the body goes to a
 * temp file in the cache dir, and then, on the main thread, `JobDone(job)` is raised on the job's
 * target module with the job as sender.
 */
public class httputils2service extends Service {
	static final int TIMEOUT_MS = 30000;

	public static String _process_globals() throws Exception {
		return "";
	}

	static void _submitjob(final httpjob job) {
		final java.io.File cacheDir = BA.applicationContext.getCacheDir();
		new Thread(new Runnable() {
			public void run() {
				java.io.File file = null;
				String error = "";
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(job.request.url).openConnection();
					c.setConnectTimeout(TIMEOUT_MS);
					c.setReadTimeout(TIMEOUT_MS);
					for (Map.Entry<String, String> h : job.request.headers.entrySet())
						c.setRequestProperty(h.getKey(), h.getValue());
					int code = c.getResponseCode();
					if (code >= 200 && code < 300) {
						file = java.io.File.createTempFile("httpjob", null, cacheDir);
						InputStream in = c.getInputStream();
						OutputStream out = new FileOutputStream(file);
						try {
							copy(in, out);
						} finally {
							in.close();
							out.close();
						}
					} else {
						InputStream in = c.getErrorStream();
						ByteArrayOutputStream msg = new ByteArrayOutputStream();
						if (in != null) {
							copy(in, msg);
							in.close();
						}
						error = msg.size() > 0 ? new String(msg.toByteArray(), StandardCharsets.UTF_8) : "HTTP " + code + " " + c.getResponseMessage();
					}
					c.disconnect();
				} catch (Exception e) {
					if (file != null)
						file.delete();
					file = null;
					error = e.toString();
				}
				final java.io.File body = file;
				final String message = error;
				BA.handler.post(new Runnable() {
					public void run() {
						done(job, body, message);
					}
				});
			}
		}).start();
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0)
			out.write(buf, 0, n);
	}

	private static void done(httpjob job, java.io.File body, String error) {
		job.body = body;
		job._success = body != null;
		job._errormessage = error;
		BA target = job.ba;
		if (job.target instanceof Class) {
			try {
				target = (BA) ((Class<?>) job.target).getField("processBA").get(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		// raiseEvent drops the event when the target activity is paused, while the library's
		// service completes a job with CallSubDelayed2, which holds JobDone until that activity
		// resumes.
		target.raiseEvent(job, "jobdone", job);
	}

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
