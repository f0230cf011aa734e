/*
 * Converts an animator resource into per-property timing and value tables. fromResource inflates
 * the animator and passes either an AnimatorSet's direct children or the single animator, as a
 * list, to createFromAnimators. createFromAnimators requires every entry to be an ObjectAnimator.
 * It records each one's PropertyValuesHolder array and a MotionTiming, both keyed by property
 * name. Equality and hashing look only at the timings.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.AnimatorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class MotionSpec {
    /**
     * Keyed by property name, so a later animator for the same property overwrites the earlier
     * entry in both maps.
     */
    public final SimpleArrayMap<String, MotionTiming> timings =
        new SimpleArrayMap<String, MotionTiming>();

    public final SimpleArrayMap<String, PropertyValuesHolder[]> values =
        new SimpleArrayMap<String, PropertyValuesHolder[]>();

    @Nullable
    public static MotionSpec fromResource(@AnimatorRes final int id, @NonNull Context context) {
        try {
            final Animator animator = AnimatorInflater.loadAnimator(context, id);
            // Only direct children are taken, so a nested AnimatorSet reaches createFromAnimators
            // as a non-ObjectAnimator and makes it throw.
            if (animator instanceof AnimatorSet) {
                return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                final ArrayList<Animator> animators = new ArrayList<>();
                animators.add(animator);
                return createFromAnimators(animators);
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
            return null;
        }
    }

    @NonNull
    public static MotionSpec createFromAnimators(@NonNull final ArrayList<Animator> animators) {
        MotionSpec spec = new MotionSpec();
        for (int i = 0, count = animators.size(); i < count; i++) {
            final Animator animator = animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: "
                    + animator);
            }
            final ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            spec.values.put(objectAnimator.getPropertyName(), objectAnimator.getValues());

            final String propertyName = objectAnimator.getPropertyName();
            final long startDelay = objectAnimator.getStartDelay();
            final long duration = objectAnimator.getDuration();
            TimeInterpolator timeInterpolator = objectAnimator.getInterpolator();
            // A null interpolator and the platform accelerate/decelerate interpolators are
            // replaced with the matching Easings curves; any other interpolator is kept unchanged.
            if (timeInterpolator instanceof AccelerateDecelerateInterpolator
                || timeInterpolator == null) {
                timeInterpolator = Easings.FAST_OUT_SLOW_IN;
            } else if (timeInterpolator instanceof AccelerateInterpolator) {
                timeInterpolator = Easings.FAST_OUT_LINEAR_IN;
            } else if (timeInterpolator instanceof DecelerateInterpolator) {
                timeInterpolator = Easings.LINEAR_OUT_SLOW_IN;
            }

            final MotionTiming timing =
                new MotionTiming(startDelay, duration, timeInterpolator);
            // The constructor takes only delay, duration and interpolator, so the repeat settings
            // are copied onto the timing afterwards.
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            spec.timings.put(propertyName, timing);
        }
        return spec;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof MotionSpec)) return false;

        final MotionSpec that = (MotionSpec) o;

        // The values map is ignored, so two specs with equal timings but different values compare
        // equal; hashCode follows the same rule.
        return timings.equals(that.timings);
    }

    public MotionTiming getTiming(final String propertyName) {
        // An unknown property, or one mapped to null, throws IllegalArgumentException instead of
        // returning null.
        if (!(timings.get(propertyName) != null)) throw new IllegalArgumentException();
        return timings.get(propertyName);
    }

    @NonNull
    @Override
    public String toString() {
        // The identity hash makes two equal specs still print differently.
        return "\n" + MotionSpec.class.getName() + '{'
            + Integer.toHexString(System.identityHashCode(this))
            + " timings: " + timings + "}\n";
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }
}
