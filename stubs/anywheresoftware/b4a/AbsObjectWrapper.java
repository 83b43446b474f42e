package anywheresoftware.b4a;

/** Replacement of the B4A runtime's base of every wrapper: it holds one object of a library type. */
public abstract class AbsObjectWrapper<T> {
	private T object;

	/**
	 * Gives null when nothing is set in this stub, whereas the B4A runtime throws instead.
	 */
	public T getObject() {
		return object;
	}

	public T getObjectOrNull() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	@SuppressWarnings("unchecked")
	public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object o) {
		((AbsObjectWrapper<Object>) wrapper).setObject(o);
		return wrapper;
	}

	@Override
	public String toString() {
		return String.valueOf(object);
	}
}
