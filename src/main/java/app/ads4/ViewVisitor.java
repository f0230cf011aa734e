package app.ads4;

import android.view.View;

import org.json.JSONObject;

/** Reads a view's bounds as JSON and hands its children to a dispatcher (ViewHierarchyWalker). */
public interface ViewVisitor {

  void dispatchViews(
      View view, JSONObject json, Tagged3 visitor, boolean sortChildrenByZIndex, boolean hasShadows);

  JSONObject viewToJson(View view);
}
