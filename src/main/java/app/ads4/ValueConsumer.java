/*
 * Hands the stored CatchNode to onCatch of each ParserVisitor passed to accept; an argument of any
 * other type fails the cast.
 */
package app.ads4;

public final class ValueConsumer implements Applicator {
    public final CatchNode node;

    public ValueConsumer(TrackSnapshot trackSnapshot, CatchNode catchNode) {
        this.node = catchNode;
    }

    @Override
    public final void accept(Object obj) {
        CatchNode catchNode = this.node;
        ((ParserVisitor) obj).onCatch(catchNode);
    }
}
