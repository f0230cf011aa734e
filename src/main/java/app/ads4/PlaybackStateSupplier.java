/*
 * A supplier that reads holder.value.viewRef on each get, so it returns whatever reference is
 * current at that time.
 */
package app.ads4;

public final class PlaybackStateSupplier implements ObjectSupplier {
    public final ValueCode holder;

    public PlaybackStateSupplier(ValueCode valueCode) {
        this.holder = valueCode;
    }

    @Override
    public final Object get() {
        return this.holder.value.viewRef;
    }
}
