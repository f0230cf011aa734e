/*
 * Holds its owner task and declares no methods.
 */
package app.ads4;

public final class ResultWrapper implements ListenerMarker {
    public final WrappedTask owner;

    public ResultWrapper(WrappedTask owner) {
        this.owner = owner;
    }
}
