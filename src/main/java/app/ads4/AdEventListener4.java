/*
 * Callback contract for lifecycle changes (start, stop, pause, resume, destroy), plus errors that
 * carry a service binder and two strings.
 */
package app.ads4;

public interface AdEventListener4 {
    void onStart();

    void onStop();

    void onError(final AdServiceBinder componentName, final String s, final String s2);

    void onPause();

    void onResume();

    void onDestroy();
}
