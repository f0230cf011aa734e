/*
 * Base Glide resource that holds one non-null drawable. get hands out a new drawable from the
 * drawable's constant state, so callers do not share one instance. initialize prepares the bitmap,
 * or the first GIF frame, for drawing.
 */
package app.drawable.decode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class BaseDrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public BaseDrawableResource(T t) {
        Preconditions.checkNotNull(t);
        this.drawable = t;
    }

    @Override
    @NonNull
    public final Object get() {
        Drawable bitmap;
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // A drawable without constant state cannot be copied, so the same instance is returned on
        // every call.
        if (constantState == null) {
            bitmap = drawable;
        } else {
            bitmap = constantState.newDrawable();
        }
        return bitmap;
    }

    @Override
    public void initialize() {
        T t = this.drawable;
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable) t).getBitmap().prepareToDraw();
        } else if (t instanceof GifDrawable) {
            ((GifDrawable) t).getFirstFrame().prepareToDraw();
        }
    }
}
