package app.ads4;

/**
 * The app component's accessors (what AppComponents2 overrides through AbstractRequestFactory): the
 * shared session and device state, a new request component per request, and the shared action
 * handler, poller and signal store.
 */
public interface RequestComponentFactory {
    SessionState sessionState();

    RequestComponent newRequestComponent(RequestModule requestModule, AdModule adModule);

    DeviceState deviceState();

    ActionHandler actionHandler();

    Poller poller();

    SignalStore signalStore();
}
