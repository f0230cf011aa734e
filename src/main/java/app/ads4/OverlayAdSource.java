package app.ads4;

import android.content.Context;

/** Where ViewAdFunction takes the context it builds the overlay ad view in. */
public final class OverlayAdSource {
    public final Context context;

    public OverlayAdSource(Context context) {
        this.context = context;
    }
}
