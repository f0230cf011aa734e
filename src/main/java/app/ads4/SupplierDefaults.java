package app.ads4;

/**
 * Placeholder suppliers for the final supplier fields that a merged factory's kind never reads
 * (LazyExecutorSupplier's state 1 keeps one in its unused input slot).
 */
public final class SupplierDefaults {
    /** Supplies nothing: get() returns null. */
    public static final Supplier2 placeholder = () -> null;

    private SupplierDefaults() {
    }
}
