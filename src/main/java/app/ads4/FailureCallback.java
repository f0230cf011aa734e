package app.ads4;

/** Told that a ListenableTask of the JS engine pool failed. */
public interface FailureCallback {
    void onFailure();
}
