/*
 * Callback contract for ad request events, together with start and stop notifications.
 */
package app.ads4;

public interface Listener3 {
    void onEvent(AdRequestListener2 adRequestListener2);

    void onStart();

    void onStop();
}
