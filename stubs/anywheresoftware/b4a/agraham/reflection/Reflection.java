package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

/** Replacement of the reflection library: calls a public method of Target by Java reflection. */
public class Reflection {
	public Object Target;

	/** Calls method(arg) on Target; the argument's type is a class name, "java.lang.int" and the like naming a primitive. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Class<?> c;
		Object value;
		String t = type.startsWith("java.lang.") ? type.substring(10) : type;
		if (t.equals("boolean")) {
			c = boolean.class;
			value = Boolean.parseBoolean(arg);
		} else if (t.equals("int")) {
			c = int.class;
			value = Integer.parseInt(arg);
		} else if (t.equals("long")) {
			c = long.class;
			value = Long.parseLong(arg);
		} else if (t.equals("float")) {
			c = float.class;
			value = Float.parseFloat(arg);
		} else if (t.equals("double")) {
			c = double.class;
			value = Double.parseDouble(arg);
		} else {
			c = Class.forName(type);
			value = arg;
		}
		Method m = Target.getClass().getMethod(method, c);
		return m.invoke(Target, value);
	}
}
