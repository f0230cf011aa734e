/*
 * Animatable alpha for all current children of a ViewGroup. set stores the value in a view tag and
 * applies it to each child. get reads that tag back, giving 1 when nothing has been stored.
 */
package app.motion;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixlavan.Call.Video.gamerside.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @NonNull
    @Override
    public Float get(@NonNull ViewGroup object) {
        final Float alpha = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
        return alpha != null ? alpha : 1f;
    }

    @Override
    public void set(@NonNull ViewGroup object, @NonNull Float value) {
        object.setTag(R.id.mtrl_internal_children_alpha_tag, value);
        // Only the children present now get the value; views added later keep their own alpha.
        for (int i = 0, count = object.getChildCount(); i < count; i++) {
            object.getChildAt(i).setAlpha(value);
        }
    }
}
