package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** Replacement of the B4A runtime's JSONParser: reads JSON text (org.json) into Map and List objects. */
public class JSONParser {
	private JSONTokener tokener;

	public void Initialize(String text) {
		tokener = new JSONTokener(text);
	}

	/** The next value, a JSON object, as a Map (nested objects as Map.MyMap, arrays as java.util.List). */
	public Map NextObject() throws JSONException {
		Object v = tokener.nextValue();
		if (!(v instanceof JSONObject))
			throw new JSONException("not a JSON object: " + v);
		Map m = new Map();
		m.setObject((Map.MyMap) convert(v));
		return m;
	}

	/** The next value, a JSON array, as a List. */
	public List NextArray() throws JSONException {
		Object v = tokener.nextValue();
		if (!(v instanceof JSONArray))
			throw new JSONException("not a JSON array: " + v);
		List l = new List();
		l.setObject(convertArray((JSONArray) v));
		return l;
	}

	private static Object convert(Object v) throws JSONException {
		if (v instanceof JSONObject) {
			JSONObject o = (JSONObject) v;
			Map.MyMap m = new Map.MyMap();
			for (Iterator<String> it = o.keys(); it.hasNext();) {
				String k = it.next();
				m.put(k, convert(o.get(k)));
			}
			return m;
		}
		if (v instanceof JSONArray)
			return convertArray((JSONArray) v);
		return v == JSONObject.NULL ? null : v;
	}

	private static java.util.List<Object> convertArray(JSONArray a) throws JSONException {
		ArrayList<Object> l = new ArrayList<Object>();
		for (int i = 0; i < a.length(); i++)
			l.add(convert(a.get(i)));
		return l;
	}
}
