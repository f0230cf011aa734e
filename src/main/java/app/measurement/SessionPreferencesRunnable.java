/*
 * When run, copies the tracker's appScreen reference into currentScreen and changes nothing else.
 */
package app.measurement;

public final class SessionPreferencesRunnable implements Runnable {

    public final ScreenTracker preferences;

    public SessionPreferencesRunnable(ScreenTracker preferences) {
        this.preferences = preferences;
    }

    @Override
    public final void run() {
        ScreenTracker preferences = this.preferences;

        preferences.currentScreen = preferences.appScreen;
    }
}
