package app.fbcallbacks;

/**
 * Facebook native ad failure, passed on by app.ads6.AdManager2.
 */
public interface NativeCallback {
    void onFailed();
}
