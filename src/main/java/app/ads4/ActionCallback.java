/*
 * Keeps a payload and, when applied, casts the incoming object to ParserVisitor and calls its
 * handleEvent.
 */
package app.ads4;

public final class ActionCallback implements Applicator {
    public final Object payload;

    public ActionCallback(final TrackSnapshot snapshot, final Object o, final long time) {
        this.payload = o;
    }

    @Override
    public final void accept(final Object o) {
        ((ParserVisitor)o).handleEvent();
    }
}
