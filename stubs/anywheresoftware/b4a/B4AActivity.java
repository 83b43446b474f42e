package anywheresoftware.b4a;

/** Replacement of the B4A runtime's mark of a generated activity, which can hold menu items. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
