package app.ads4;

/**
 * What SessionClockFactory builds from the ad event logger (ConfigLoader's product) and the
 * request context; MultiTypeProvider2's kind 1 pairs it with the shared scheduler as a listener of
 * the component's listener set. No member of it is read anywhere, so it only holds the two. The
 * fields are typed Object: the logger is ConfigLoader's ClearcutLogger, and RequestContext is not
 * written; SessionClockFactory casts them before they get here.
 */
public final class Clock2 {
    public final Object eventLogger;
    public final Object requestContext;

    public Clock2(Object eventLogger, Object requestContext) {
        this.eventLogger = eventLogger;
        this.requestContext = requestContext;
    }
}
