/*
 * Supplier that chooses its result by type: 0 gives a new ViewUtils, 1 gives a new StringPair2,
 * and any other value gives the shared Executors2.SCHEDULER after a null check.
 */
package app.ads4;

public final class TypedFactory2 implements ObjectSupplier {
    public final int type;

    public TypedFactory2(int type2) {
        this.type = type2;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new ViewUtils();
            case 1:
                return new StringPair2();
            default:
                Object scheduler = Executors2.SCHEDULER;
                Preconditions2.checkNotNull(scheduler);
                return scheduler;
        }
    }
}
