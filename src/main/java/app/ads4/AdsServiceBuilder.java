package app.ads4;

import android.view.View;

import java.util.HashMap;

/** What a ViewSignalReporter is made from: the ad's view and the extras sent with it. */
public final class AdsServiceBuilder {
    public final View view;
    public final HashMap extras;

    public AdsServiceBuilder(View view, HashMap extras) {
        this.view = view;
        this.extras = extras;
    }
}
