package app.ads4;

import android.content.Context;

/**
 * The ad signals provider AdSignalsProviderSupplier builds: the app context and the ad config.
 * Nothing in the code asks it for a signal, so it only keeps its inputs.
 */
public final class AdSignalsProvider {
    public final Context context;
    public final AdConfig2 config;

    public AdSignalsProvider(Context context, AdConfig2 config) {
        this.context = context;
        this.config = config;
    }
}
