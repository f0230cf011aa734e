/*
 * Gives each AdEventListener4 callback it overrides an empty body, so it can be passed where a
 * listener is required but nothing should happen.
 */
package app.ads4;

public final class NoOpAdListener implements AdEventListener4 {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onError(AdServiceBinder adServiceBinder, String str, String str2) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onDestroy() {
    }
}
