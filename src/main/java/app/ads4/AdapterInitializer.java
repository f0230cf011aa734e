package app.ads4;

import android.content.Context;

/**
 * What AdTask initializes the rewarded video mediation adapters with (AdapterInitDispatch hands it
 * over): the app context, the settings whose registry tells whether initialization is ready, and the
 * loader of the adapters by key. Only the members AdTask reads.
 */
public final class AdapterInitializer {
    public final Context context;
    public final AdapterSettings settings;
    public final RewardedAdapterLoader adapterLoader;

    public AdapterInitializer(Context context, AdapterSettings settings, RewardedAdapterLoader adapterLoader) {
        this.context = context;
        this.settings = settings;
        this.adapterLoader = adapterLoader;
    }
}
