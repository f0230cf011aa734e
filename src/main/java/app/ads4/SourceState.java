package app.ads4;

/**
 * What TimedConnectFuture's connect runs with: the connection to the remote ad service (as
 * SignalConfig holds SignalConnectionTask for ConnectTask). Only the connection is read.
 */
public final class SourceState {
    public final ConnectionState state;

    public SourceState(ConnectionState state) {
        this.state = state;
    }
}
