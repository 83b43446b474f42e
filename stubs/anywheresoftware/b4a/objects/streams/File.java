package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Replacement of the B4A runtime's File: files of a folder, or of the app's assets when the folder
 * is DirAssets. Every member is static, as the callers reach it through the class and through a
 * null field.
 */
public class File {
	/** The folder name that stands for the app's assets. */
	public static String getDirAssets() {
		return "AssetsDir";
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	private static boolean isAssets(String dir) {
		return getDirAssets().equals(dir);
	}

	/** A blank name names no file (so neither the folder itself is found nor deleted). */
	public static boolean Exists(String dir, String fileName) {
		if (fileName.trim().length() == 0)
			return false;
		if (!isAssets(dir))
			return new java.io.File(dir, fileName).exists();
		try {
			BA.applicationContext.getAssets().open(fileName).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * The path of a file of the folder, for players that load by path. An asset is copied once into
	 * the cache folder and that copy's path is given.
	 */
	public static String pathOf(String dir, String fileName) throws IOException {
		if (!isAssets(dir))
			return new java.io.File(dir, fileName).getPath();
		java.io.File f = new java.io.File(BA.applicationContext.getCacheDir(), "assets/" + fileName);
		if (!f.exists()) {
			f.getParentFile().mkdirs();
			java.io.File part = new java.io.File(f.getPath() + ".part");
			InputStream in = BA.applicationContext.getAssets().open(fileName);
			OutputStream out = new FileOutputStream(part);
			try {
				Copy2(in, out);
			} finally {
				in.close();
				out.close();
			}
			part.renameTo(f);
		}
		return f.getPath();
	}

	public static boolean Delete(String dir, String fileName) {
		return fileName.trim().length() > 0 && new java.io.File(dir, fileName).delete();
	}

	public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
		InputStreamWrapper in = new InputStreamWrapper();
		in.setObject(isAssets(dir) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName)));
		return in;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
		OutputStreamWrapper out = new OutputStreamWrapper();
		out.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
		return out;
	}

	public static String ReadString(String dir, String fileName) throws IOException {
		InputStream in = OpenInput(dir, fileName).getObject();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			Copy2(in, out);
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} finally {
			in.close();
		}
	}

	public static void WriteString(String dir, String fileName, String text) throws IOException {
		OutputStream out = OpenOutput(dir, fileName, false).getObject();
		try {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		} finally {
			out.close();
		}
	}

	/** Copies the rest of the input to the output; both stay open. */
	public static void Copy2(InputStream in, OutputStream out) throws IOException {
		// Unlike B4A's Copy2, which closes the input stream at the end, this leaves it open, so
		// pathOf and ReadString close it themselves.
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) != -1)
			out.write(buffer, 0, n);
		out.flush();
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}

	/** Reads text (UTF-8) from a stream. */
	public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
		public void Initialize(InputStream in) {
			setObject(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
		}

		public String ReadAll() throws IOException {
			StringBuilder sb = new StringBuilder();
			char[] buffer = new char[4096];
			int n;
			while ((n = getObject().read(buffer)) != -1)
				sb.append(buffer, 0, n);
			return sb.toString();
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}

	/** Writes text (UTF-8) to a stream. */
	public static class TextWriterWrapper extends AbsObjectWrapper<BufferedWriter> {
		public void Initialize(OutputStream out) {
			setObject(new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8)));
		}

		public void Write(String text) throws IOException {
			getObject().write(text);
		}

		public void Flush() throws IOException {
			getObject().flush();
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}
}
