/*
 * Elevation handling for a floating action button on API 21 and up, built on the platform
 * StateListAnimator. break_ installs per-state animators that set elevation at once and animate
 * translationZ. case_ and const_ test the same two conditions for whether the button needs
 * padding, and several base class hooks are left as no-ops.
 */
package fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.xb;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(21)
public final class LollipopFabImpl extends xb {

  /**
   * The animator this object last installed; break_ only rebuilds while the view still holds this
   * same instance, which includes the case where both are null.
   */
  @Nullable
  public StateListAnimator stateAnimator;

  public LollipopFabImpl(
      FloatingActionButton button,
      FloatingActionButton.zN delegate) {
    super(button, delegate);
  }

  @Override
  public float try_() {
    return this.while_.getElevation();
  }

  @Override
  public void break_(float elevation, float hoveredFocused, float pressed) {
    int sdkInt = Build.VERSION.SDK_INT;
    if (this.while_.getStateListAnimator() == stateAnimator) {
      StateListAnimator stateListAnimator = new StateListAnimator();
      // A StateListAnimator runs the first entry whose state set matches, so the pressed entry is
      // checked before the hover and focus entries.
      stateListAnimator.addState(
          private_, createElevationAnimator(elevation, pressed));
      stateListAnimator.addState(
          abstract_, createElevationAnimator(elevation, hoveredFocused));
      stateListAnimator.addState(
          continue_, createElevationAnimator(elevation, hoveredFocused));
      stateListAnimator.addState(
          strictfp_, createElevationAnimator(elevation, hoveredFocused));
      AnimatorSet set = new AnimatorSet();
      List<Animator> animList = new ArrayList<>();
      animList.add(
          ObjectAnimator.ofFloat(while_, "elevation", elevation)
              .setDuration(0));

      // On API 24 and below, first animate translationZ from its current value.
      if (sdkInt <= 24) {
        animList.add(
            ObjectAnimator.ofFloat(while_, View.TRANSLATION_Z, while_.getTranslationZ())
                .setDuration(100));
      }

      animList.add(
          ObjectAnimator.ofFloat(while_, View.TRANSLATION_Z, 0f)
              .setDuration(100));

      // Played one after another: elevation is set instantly, then translationZ settles to 0 over
      // 100 ms.
      set.playSequentially(animList.toArray(new Animator[0]));
      set.setInterpolator(throws_);
      stateListAnimator.addState(volatile_, set);
      // For interface_ both elevation and translationZ drop to 0.
      stateListAnimator.addState(
          interface_, createElevationAnimator(0f, 0f));
      stateAnimator = stateListAnimator;

      this.while_.setStateListAnimator(stateListAnimator);
    }
    if (const_()) {
      super_();
      throw null;
    }
  }

  @Override
  public void class_() {
  }

  /**
   * No-op here, so a RotationWatcher calling final_ on this type triggers nothing.
   */
  @Override
  public void final_() {
  }

  @Override
  public void case_(@NonNull Rect padding) {
    if (((FloatingActionButton.zN) import_).this$0.abstract_) {
      super.case_(padding);
    } else if (if__2 && while_.getSizeDimension() < 0) {
      // Half the negated size on each side: a size dimension of -40 gives 20 all round, and
      // integer division turns -41 into 20 as well.
      int minSize = (0 - while_.getSizeDimension()) / 2;
      padding.set(minSize, minSize, minSize, minSize);
    } else {
      padding.set(0, 0, 0, 0);
    }
  }

  @Override
  public boolean const_() {
    // True exactly when case_ would not fall through to the zero-padding branch.
    return ((FloatingActionButton.zN) import_).this$0.abstract_
        || (if__2 && while_.getSizeDimension() < 0);
  }

  @Override
  public void this_(int[] states) {
  }

  @Override
  public void else_() {
  }

  @Override
  public void goto_() {
    super_();
    throw null;
  }

  /**
   * Elevation jumps to its target with zero duration while translationZ animates over 100 ms
   * alongside it, both using the throws_ interpolator.
   */
  @NonNull
  public AnimatorSet createElevationAnimator(float elevation, float translationZ) {
    final AnimatorSet set = new AnimatorSet();
    set.play(
            ObjectAnimator.ofFloat(while_, "elevation", elevation)
                .setDuration(0))
        .with(
            ObjectAnimator.ofFloat(while_, View.TRANSLATION_Z, translationZ)
                .setDuration(100));
    set.setInterpolator(throws_);
    return set;
  }
}
