/*
 * Exposes signals and ad info as JSON, a reset, and touch input.
 */
package app.ads4;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface Bridge {

    JSONObject getSignals();

    JSONObject getAdInfo();

    void reset();

    void onTouch2(MotionEvent ev);
}
