package app.ads4;

/** The callbacks AdViewManager is handed and keeps; no member of them is called. */
public interface BannerCallbacks {
}
