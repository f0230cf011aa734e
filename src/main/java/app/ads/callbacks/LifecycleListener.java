package app.ads.callbacks;

/**
 * Receives create, start, stop and destroy events as four separate calls.
 */
public interface LifecycleListener {
    void onCreate();

    void onDestroy();

    void onStart();

    void onStop();
}
