package app.ads4;

/**
 * Told of an app event (a name and its data) that an ad sends to the app: the listener the app
 * event sets hold (AppEventDispatcher), and what AppEventForwarder hands each event on to.
 */
public interface AppEventListener2 {
    void onAppEvent(String name, String data);
}
