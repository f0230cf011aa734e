package app.ads4;

/** The loaded ad behind a web view: its size, configuration, request, display and precached media. */
public interface AdLifecycle {
    AdSizeParams getAdSize();

    AdConfig2 getAdConfig();

    AdRequestInfo getRequestInfo();

    DisplayInfo getDisplayInfo();

    void loadPrecache(String url, PrecacheListener listener);
}
