package app.ads4;

import android.view.View;

import org.json.JSONObject;

/** Receives each child view that a {@link ViewVisitor} walks, with the JSON of its parent. */
public interface ViewTreeDispatcher extends Tagged3 {

  void dispatch(View child, ViewVisitor walker, JSONObject parentJson, boolean hasShadows);
}
