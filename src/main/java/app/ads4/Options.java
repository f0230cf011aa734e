package app.ads4;

/**
 * The ad-personalization state a JSON message updates (TimestampJsonHandler): -1 when the message
 * asks for an npa reset, 1 or 0 otherwise, with the timestamp it came with. PairSupplier2 and
 * FactoryProvider hand it to a ConnectTask. What else reads it is not shown by the code, and
 * ServiceFactory12's three-argument constructor (Services.Handle, zzg, OptionsData) names classes
 * that do not exist, so it is not written.
 */
public final class Options {
    public int state;
    public long timestamp;

    public final synchronized void update(int state, long timestamp) {
        this.state = state;
        this.timestamp = timestamp;
    }
}
