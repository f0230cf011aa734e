package app.ads4;

import android.view.View;

/** Enables or disables a view (DispatchTask2's kind 3). */
public final class ViewEnabler {
    private ViewEnabler() {
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
