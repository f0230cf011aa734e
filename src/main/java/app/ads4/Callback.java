package app.ads4;

/**
 * The ad listener AvSupplier makes (a new one per call) and the ad graphs pair with an executor in
 * their listener sets. When the interstitial monitoring flag is on, InterstitialLoadHandler gives it
 * the loader's reporter and ad listener. The listener methods the sets call on it are not in the
 * code, so it holds only these two fields.
 */
public final class Callback {
    public Object reporter;
    public Object adListener;
}
