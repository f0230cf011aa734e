package app.ads4;

/**
 * OfflinePingInserter's TcSupplier role on its own (R8 had merged it there): each source it makes
 * is an OfflinePingBody over a fresh source of the upstream factory, configured from the
 * Constants2.
 */
public final class WrappedSourceFactory implements TcSupplier {
    public final Object first;
    public final Object second;

    public WrappedSourceFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final ContentSource getTcData() {
        Constants2 constants2 = (Constants2) this.first;
        TcSupplier tcSupplier = (TcSupplier) this.second;
        return new OfflinePingBody(constants2.switchValue, tcSupplier.getTcData(), constants2.implementsValue, constants2.instanceofValue, constants2, new ConstantsProvider(constants2));
    }
}
