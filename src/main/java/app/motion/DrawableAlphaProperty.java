/*
 * Animatable property over a Drawable's alpha, 0 to 255, exposed as a shared INSTANCE. get and set
 * delegate straight to the drawable with no caching, so the value read is whatever that drawable
 * reports.
 */
package app.motion;

import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property<Drawable, Integer> {

    public static final DrawableAlphaProperty INSTANCE = new DrawableAlphaProperty();
    private final WeakHashMap<Drawable, Integer> tempValuesMap = new WeakHashMap<>();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Nullable
    @Override
    public Integer get(@NonNull Drawable object) {
        return object.getAlpha();
    }

    @Override
    public void set(@NonNull Drawable object, @NonNull Integer value) {
        object.setAlpha(value);
    }
}
