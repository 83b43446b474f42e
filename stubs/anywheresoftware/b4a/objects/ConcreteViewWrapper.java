package anywheresoftware.b4a.objects;

import android.view.View;

/** Replacement of the B4A runtime's wrapper of any View (the type of a sub's view parameter). */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}
