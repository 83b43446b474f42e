package anywheresoftware.b4a.keywords;

/** Replacement of the B4A runtime's screen values: size in pixels and scale. */
public class LayoutValues {
	public int Width;
	public int Height;
	public float Scale;
}
