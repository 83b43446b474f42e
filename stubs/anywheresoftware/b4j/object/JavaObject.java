package anywheresoftware.b4j.object;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Replacement of the B4A library's JavaObject: calls public methods of the wrapped object by reflection. */
public class JavaObject extends AbsObjectWrapper<Object> {
	/**
	 * Calls the public method of that name whose parameters take the arguments (a boxed number fits a
	 * primitive number parameter, converted) and gives its result.
	 */
	public Object RunMethod(String name, Object[] args) throws Exception {
		if (args == null)
			args = new Object[0];
		Object target = getObject();
		// When the wrapped object is a Class, this searches the methods of java.lang.Class itself,
		// so the static methods of that class are not found, unlike the library, where RunMethod
		// on an object from InitializeStatic calls them.
		for (Method m : target.getClass().getMethods()) {
			if (!m.getName().equals(name) || m.getParameterTypes().length != args.length)
				continue;
			Object[] converted = convert(m.getParameterTypes(), args);
			if (converted != null) {
				m.setAccessible(true);
				try {
					return m.invoke(target, converted);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
				}
			}
		}
		throw new NoSuchMethodException(target.getClass().getName() + "." + name + " with " + args.length + " arguments");
	}

	/** The arguments as the parameter types take them, or null when one does not fit. */
	private static Object[] convert(Class<?>[] types, Object[] args) {
		Object[] out = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			Class<?> t = types[i];
			Object a = args[i];
			if (!t.isPrimitive()) {
				if (a != null && !t.isInstance(a))
					return null;
				out[i] = a;
			} else if (t == boolean.class && a instanceof Boolean || t == char.class && a instanceof Character) {
				out[i] = a;
			} else if (a instanceof Number) {
				Number n = (Number) a;
				if (t == int.class)
					out[i] = n.intValue();
				else if (t == long.class)
					out[i] = n.longValue();
				else if (t == float.class)
					out[i] = n.floatValue();
				else if (t == double.class)
					out[i] = n.doubleValue();
				else if (t == short.class)
					out[i] = n.shortValue();
				else if (t == byte.class)
					out[i] = n.byteValue();
				else
					return null;
			} else
				return null;
		}
		return out;
	}
}
