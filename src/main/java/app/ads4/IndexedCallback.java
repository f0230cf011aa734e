/*
 * Pairs an integer id, handed to IndexedBase, with a ByteReader listener.
 */
package app.ads4;

public final class IndexedCallback extends IndexedBase {
    public final ByteReader listener;

    public IndexedCallback(int id, ByteReader listener) {
        super(id);
        this.listener = listener;
    }

}
