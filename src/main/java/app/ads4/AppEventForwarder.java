/*
 * Passes each app event's name and data straight on to the listener held by the host.
 */
package app.ads4;

public final class AppEventForwarder implements AppEventListener2 {
    public final ActiveViewHost host;

    public AppEventForwarder(ActiveViewHost host) {
        this.host = host;
    }

    @Override
    public final void onAppEvent(String name, String data) {
        host.listener.onAppEvent(name, data);
    }
}
