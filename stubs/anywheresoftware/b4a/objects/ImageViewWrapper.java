package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

/**
 * Replacement of the B4A runtime's image view: its bitmap is the view's background, stretched
 * (Gravity.FILL) or placed by the gravity, so a later background (an animation) takes its place.
 */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
	private int gravity = Gravity.FILL;

	public void Initialize(BA ba, String eventName) {
		init(ba, new ImageView(ba.context), eventName);
	}

	public void setGravity(int gravity) {
		this.gravity = gravity;
		if (getObject().getBackground() instanceof BitmapDrawable)
			((BitmapDrawable) getObject().getBackground()).setGravity(gravity);
	}

	public void setBitmap(Bitmap bitmap) {
		BitmapDrawable d = new BitmapDrawable(getObject().getResources(), bitmap);
		d.setGravity(gravity);
		getObject().setBackground(d);
	}

	/** The bitmap that setBitmap gave (the same object), or null. */
	public Bitmap getBitmap() {
		Drawable d = getObject().getBackground();
		return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
	}
}
