package app.fbcallbacks;

/**
 * Facebook banner ad failure, passed on by app.ads6.AdManager2.
 */
public interface BannerCallback {
    void onFailed();
}
