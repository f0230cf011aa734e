package app.ads4;

import android.content.Context;

/** The ad view's video cache: the preloaders registered on it by name, and its chunk settings. */
public interface ListenerKey extends EventLogger2 {
    Context getContext();

    AdConfig2 getAdConfig();

    void synchronize(long time, boolean flag);

    void registerPreloader(String name, PrecacheListener preloader);

    void unregister(String name, PrecacheListener cache);

    String getCacheKey();

    int getChunkSize();
}
