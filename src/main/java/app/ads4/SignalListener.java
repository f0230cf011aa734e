package app.ads4;

/**
 * Listens to an ad being opened and started (AdSignalReporter reports on them). Listeners of this
 * kind are handed around paired with the executor they run on.
 */
public interface SignalListener {
    void onAdOpened();

    void onAdStarted();
}
