package ads;

/** Told once a scar loader's ad has loaded. */
public interface AdLoadCallback {
    void onAdLoaded();
}
