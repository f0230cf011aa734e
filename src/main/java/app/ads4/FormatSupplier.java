/*
 * Supplier whose result depends on formatType: 0 returns the shared HeaderSource.APP_OPEN, and any
 * other value returns a new RegexFilter on each call.
 */
package app.ads4;

public final class FormatSupplier implements ObjectSupplier {
    public final int formatType;

    public FormatSupplier(int formatType) {
        this.formatType = formatType;
    }

    @Override
    public final Object get() {
        switch (this.formatType) {
            case 0:
                return HeaderSource.APP_OPEN;
            default:
                return new RegexFilter();
        }
    }
}
