package anywheresoftware.b4a.objects.collections;

import java.util.Iterator;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Replacement of the B4A runtime's Map: a wrapper of a map that keeps the insertion order. */
public class Map extends AbsObjectWrapper<Map.MyMap> {
	/** The map object that a Map wraps (also the type of JSON objects inside lists). */
	public static class MyMap extends LinkedHashMap<Object, Object> {
	}

	public void Initialize() {
		setObject(new MyMap());
	}

	public Object Put(Object key, Object value) {
		return getObject().put(key, value);
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}

	public boolean ContainsKey(Object key) {
		return getObject().containsKey(key);
	}

	public Object Remove(Object key) {
		return getObject().remove(key);
	}

	public Object GetKeyAt(int index) {
		return at(getObject().keySet().iterator(), index);
	}

	public Object GetValueAt(int index) {
		return at(getObject().values().iterator(), index);
	}

	private Object at(Iterator<Object> it, int index) {
		if (index < 0 || index >= getSize())
			throw new IndexOutOfBoundsException("index " + index + ", size " + getSize());
		for (int i = 0; i < index; i++)
			it.next();
		return it.next();
	}

	public int getSize() {
		return getObject().size();
	}

	public void Clear() {
		getObject().clear();
	}
}
