package app.ads4;

import android.view.View;

/** A view handed to DispatchTask2's kind 3, which enables it. */
public final class ViewReference {
    public final View value;

    public ViewReference(View value) {
        this.value = value;
    }
}
