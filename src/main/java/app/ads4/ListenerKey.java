package app.ads4;

/** The ad view's video cache: the preloaders registered on it by name, and its chunk settings. */
public interface ListenerKey {
    void synchronize(long time, boolean flag);

    void registerPreloader(String name, CachePreloader preloader);

    void unregister(String name, NoopVideoCache cache);

    String getCacheKey();

    int getChunkSize();
}
