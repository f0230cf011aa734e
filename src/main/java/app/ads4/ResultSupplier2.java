/*
 * Wraps a Supplier2, casts its value to AdConfigResult and passes it through Preconditions2.verify
 * before returning it.
 */
package app.ads4;

public final class ResultSupplier2 implements ObjectSupplier {
    public final Supplier2 provider;

    public ResultSupplier2(Supplier2 supplier2) {
        this.provider = supplier2;
    }

    @Override
    public final Object get() {
        AdConfigResult result = (AdConfigResult) this.provider.get();
        Preconditions2.verify(result);
        return result;
    }
}
