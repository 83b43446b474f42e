package anywheresoftware.b4a.objects;

/** Replacement of the B4A runtime's soft keyboard object; the app only creates it. */
public class IME {
}
