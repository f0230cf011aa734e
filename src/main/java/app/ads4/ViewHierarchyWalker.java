package app.ads4;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class ViewHierarchyWalker implements ViewVisitor {

  /**
   * Reused by every viewToJson call, so concurrent calls on one instance overwrite each other's
   * coordinates.
   */
  public final int[] location = new int[2];

  /**
   * Retrieve and dispatch the child views of the given view.
   *
   * <p>Does nothing unless the given view is a ViewGroup.
   *
   * <p>When sortChildrenByZIndex is true child views are sorted in order or ascending Z value and
   * dispatched in sequence.
   */
  @Override
  public final void dispatchViews(
      View view, JSONObject json, Tagged3 visitor, boolean sortChildrenByZIndex, boolean hasShadows) {

    if (!(view instanceof ViewGroup)) {
      return;
    }

    ViewGroup viewGroup = (ViewGroup) view;

    if (sortChildrenByZIndex) {
      // Sort children by Z order from low to high.
      HashMap<Float, ArrayList<View>> zOrderedViews = new HashMap<>();
      for (int index = 0; index < viewGroup.getChildCount(); index++) {
        View subview = viewGroup.getChildAt(index);
        ArrayList<View> viewsWithZ = zOrderedViews.get(subview.getZ());

        if (viewsWithZ == null) {
          viewsWithZ = new ArrayList<>();
          zOrderedViews.put(subview.getZ(), viewsWithZ);
        }

        viewsWithZ.add(subview);
      }

      ArrayList<Float> zKeys = new ArrayList<>(zOrderedViews.keySet());
      // Float natural order puts -0.0 before 0.0 and NaN last. Float.equals keeps -0.0 and 0.0 as
      // separate keys.
      Collections.sort(zKeys);

      // Dispatch child views from low Z to high Z.
      for (int i = 0; i < zKeys.size(); i++) {
        List<View> zValues = zOrderedViews.get(zKeys.get(i));
        for (int j = 0, count = zValues.size(); j < count; j++) {
          View z = zValues.get(j);
          ((ViewTreeDispatcher) visitor).dispatch(z, this, json, hasShadows);
        }
      }
    } else {
      // Dispatch children in order
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i);
        ((ViewTreeDispatcher) visitor).dispatch(child, this, json, hasShadows);
      }
    }
  }

  /**
   * Return the JSON Object for the given view's bounds on screen.
   *
   * <p>If the view is null, an object with bounds of 0x0 is returned.
   */
  @Override
  public final JSONObject viewToJson(View view) {
    if (view == null) {
      return ViewJsonFactory.create(0, 0, 0, 0);
    }

    int width = view.getWidth();
    int height = view.getHeight();
    // Fills location[0] with x and location[1] with y in screen coordinates.
    view.getLocationOnScreen(location);
    return ViewJsonFactory.create(location[0], location[1], width, height);
  }
}
