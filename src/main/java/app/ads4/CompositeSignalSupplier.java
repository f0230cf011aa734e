/*
 * Bundles the outputs of four suppliers into one ResultValue. Each get call queries all four in
 * order and casts each result to its expected type.
 */
package app.ads4;

public final class CompositeSignalSupplier implements ObjectSupplier {
    public final Supplier2 firstSupplier;
    public final Supplier2 secondSupplier;
    public final Supplier2 thirdSupplier;
    public final Supplier2 fourthSupplier;

    public CompositeSignalSupplier(Supplier2 firstSupplier, Supplier2 secondSupplier, Supplier2 thirdSupplier, ObjectSupplier fourthSupplier) {
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
        this.thirdSupplier = thirdSupplier;
        this.fourthSupplier = fourthSupplier;
    }

    @Override
    public final ResultValue get() {
        // If a supplier returns the wrong type, a ClassCastException is thrown here and the
        // suppliers after it are not called.
        SignalRequest signalRequest = (SignalRequest) this.firstSupplier.get();
        ExecutorWithFuture executor = (ExecutorWithFuture) this.secondSupplier.get();
        JsonResponseParser parser = (JsonResponseParser) this.thirdSupplier.get();
        AdLoader4 adLoader = (AdLoader4) this.fourthSupplier.get();
        return new ResultValue(signalRequest, executor, parser, adLoader);
    }
}
