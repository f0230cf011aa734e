package app.ads4;

import java.util.Set;

/**
 * The app event listeners of one ad: each app event the ad sends (a name and its data) is handed
 * on to every AppEventListener2 of the set, each on its own executor (AdEventListener6.recordEvent,
 * the ActiveViewHost's listener).
 */
public final class AppEventPublisher extends BaseTask2 implements AppEventListener2 {
    public AppEventPublisher(Set listeners) {
        super(listeners);
    }

    @Override
    public final synchronized void onAppEvent(String name, String data) {
        post(listener -> ((AppEventListener2) listener).onAppEvent(name, data));
    }
}
