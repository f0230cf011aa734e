package app.ads2;

import loaders.LoadListener;

/**
 * Loads API storage when the load event fires.
 */
public final class ApiStorageLoader implements LoadListener {
    public final OuterRef outer;

    public ApiStorageLoader(final OuterRef outer) {
        this.outer = outer;
    }

    @Override
    public final void onLoad() {
        // The flag is set before loadApi runs, so it is already true during that call.
        AdManager.apiStorageLoaded = true;
        // "0" is passed when no API_Storage value is saved.
        outer.manager.storageLoader.loadApi(outer.manager.settings.preferences.getString("API_Storage", "0"));
    }
}
