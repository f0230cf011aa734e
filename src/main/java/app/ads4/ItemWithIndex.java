/*
 * Immutable pairing of a SignalRequestParcel with an int position.
 */
package app.ads4;

public final class ItemWithIndex {
    public final SignalRequestParcel request;
    public final int position;

    public ItemWithIndex(SignalRequestParcel request, int position) {
        this.request = request;
        this.position = position;
    }
}
