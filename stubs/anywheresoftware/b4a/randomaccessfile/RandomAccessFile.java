package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * Replacement of the B4A library's RandomAccessFile: numbers and objects at given positions of a
 * file. An object is stored as a flag (compressed or not), its length and its bytes: a tagged form
 * of strings, boxed numbers, arrays and the app's own types (class name, then each public field by
 * name).
 */
public class RandomAccessFile {
	private java.io.RandomAccessFile file;

	public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
		file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
	}

	public void WriteLong(long value, long position) throws IOException {
		file.seek(position);
		file.writeLong(value);
	}

	public long ReadLong(long position) throws IOException {
		file.seek(position);
		return file.readLong();
	}

	public void WriteObject(Object value, boolean compress, long position) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		OutputStream os = compress ? new DeflaterOutputStream(bytes) : bytes;
		DataOutputStream out = new DataOutputStream(os);
		write(out, value);
		out.close();
		file.seek(position);
		file.writeBoolean(compress);
		file.writeInt(bytes.size());
		file.write(bytes.toByteArray());
	}

	public Object ReadObject(long position) throws Exception {
		file.seek(position);
		boolean compressed = file.readBoolean();
		byte[] b = new byte[file.readInt()];
		file.readFully(b);
		InputStream is = new ByteArrayInputStream(b);
		return read(new DataInputStream(compressed ? new InflaterInputStream(is) : is));
	}

	public void Flush() throws IOException {
		file.getChannel().force(false);
	}

	public void Close() throws IOException {
		file.close();
	}

	private static void write(DataOutputStream out, Object v) throws Exception {
		if (v == null) {
			out.writeByte('N');
		} else if (v instanceof String) {
			out.writeByte('S');
			writeString(out, (String) v);
		} else if (v instanceof Integer) {
			out.writeByte('I');
			out.writeInt((Integer) v);
		} else if (v instanceof Long) {
			out.writeByte('J');
			out.writeLong((Long) v);
		} else if (v instanceof Double) {
			out.writeByte('D');
			out.writeDouble((Double) v);
		} else if (v instanceof Float) {
			out.writeByte('F');
			out.writeFloat((Float) v);
		} else if (v instanceof Boolean) {
			out.writeByte('Z');
			out.writeBoolean((Boolean) v);
		} else if (v instanceof Short) {
			out.writeByte('H');
			out.writeShort((Short) v);
		} else if (v instanceof Byte) {
			out.writeByte('B');
			out.writeByte((Byte) v);
		} else if (v instanceof Character) {
			out.writeByte('C');
			out.writeChar((Character) v);
		} else if (v.getClass().isArray()) {
			out.writeByte('A');
			writeString(out, v.getClass().getComponentType().getName());
			int n = Array.getLength(v);
			out.writeInt(n);
			for (int i = 0; i < n; i++)
				write(out, Array.get(v, i));
		} else {
			// A java.util collection such as ArrayList or HashMap has no public instance fields,
			// so it is stored as its class name alone and reads back empty, unlike the library's
			// WriteObject, which keeps the items of Lists and Maps.
			out.writeByte('O');
			writeString(out, v.getClass().getName());
			java.util.List<Field> fields = fields(v.getClass());
			out.writeInt(fields.size());
			for (Field f : fields) {
				writeString(out, f.getName());
				write(out, f.get(v));
			}
		}
	}

	private static Object read(DataInputStream in) throws Exception {
		int tag = in.readByte();
		switch (tag) {
		case 'N':
			return null;
		case 'S':
			return readString(in);
		case 'I':
			return in.readInt();
		case 'J':
			return in.readLong();
		case 'D':
			return in.readDouble();
		case 'F':
			return in.readFloat();
		case 'Z':
			return in.readBoolean();
		case 'H':
			return in.readShort();
		case 'B':
			return in.readByte();
		case 'C':
			return in.readChar();
		case 'A': {
			Class<?> component = classFor(readString(in));
			int n = in.readInt();
			Object a = Array.newInstance(component, n);
			for (int i = 0; i < n; i++)
				Array.set(a, i, read(in));
			return a;
		}
		case 'O': {
			Class<?> cls = classFor(readString(in));
			Object o = cls.getDeclaredConstructor().newInstance();
			int n = in.readInt();
			for (int i = 0; i < n; i++) {
				String name = readString(in);
				Object value = read(in);
				Field f = cls.getField(name);
				f.set(o, value);
			}
			return o;
		}
		default:
			throw new IOException("unknown stored value: " + tag);
		}
	}

	/** The public fields of an object that belong to it (not static, not final). */
	private static java.util.List<Field> fields(Class<?> cls) {
		java.util.ArrayList<Field> l = new java.util.ArrayList<Field>();
		for (Field f : cls.getFields())
			if ((f.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) == 0)
				l.add(f);
		return l;
	}

	private static Class<?> classFor(String name) throws ClassNotFoundException {
		switch (name) {
		case "int": return int.class;
		case "long": return long.class;
		case "double": return double.class;
		case "float": return float.class;
		case "boolean": return boolean.class;
		case "short": return short.class;
		case "byte": return byte.class;
		case "char": return char.class;
		default: return Class.forName(name, true, RandomAccessFile.class.getClassLoader());
		}
	}

	private static void writeString(DataOutputStream out, String s) throws IOException {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		out.writeInt(b.length);
		out.write(b);
	}

	private static String readString(DataInputStream in) throws IOException {
		byte[] b = new byte[in.readInt()];
		in.readFully(b);
		return new String(b, StandardCharsets.UTF_8);
	}
}
