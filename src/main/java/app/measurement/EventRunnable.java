/*
 * Forwards a user-property callback and an event name to the services' dispatch, calling
 * beginOperation on the services first.
 */
package app.measurement;

public final class EventRunnable implements Runnable {

    public final AppInitTarget service;
    public final UserPropertyEvent callback;
    public final String eventName;

    public EventRunnable(AppInitTarget service, UserPropertyEvent callback, String eventName) {
        this.service = service;
        this.callback = callback;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        this.service.services.beginOperation();
        this.service.services.dispatch(this.callback, this.eventName);
    }
}
