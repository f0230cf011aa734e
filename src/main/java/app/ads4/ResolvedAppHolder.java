/*
 * Supplies the OverlayController kept in the second slot of an OfflinePingInserter. The value is
 * checked by Preconditions2.checkNotNull before it is returned.
 */
package app.ads4;

public final class ResolvedAppHolder implements ObjectSupplier {
    public final OfflinePingInserter inserter;

    public ResolvedAppHolder(OfflinePingInserter offlinePingInserter) {
        this.inserter = offlinePingInserter;
    }

    @Override
    public final Object get() {
        OverlayController overlayController = (OverlayController) inserter.second;
        Preconditions2.checkNotNull(overlayController);
        return overlayController;
    }
}
