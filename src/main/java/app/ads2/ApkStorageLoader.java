package app.ads2;

import loaders.ReadyListener;

/**
 * Unlike ApiStorageLoader, this sets no loaded flag.
 */
public final class ApkStorageLoader implements ReadyListener {
    public final BannerCallbackImpl callback;

    public ApkStorageLoader(final BannerCallbackImpl callback) {
        this.callback = callback;
    }

    @Override
    public final void onLoad() {
        // "0" is passed when no APB_Storage value is saved.
        callback.manager.storageLoader.loadApb(callback.manager.settings.preferences.getString("APB_Storage", "0"));
    }
}
