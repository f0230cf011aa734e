/*
 * Returns holder.value.text on each get after passing it through Preconditions2.checkNotNull.
 */
package app.ads4;

public final class StringProvider implements ObjectSupplier {
    public final ValueCode holder;

    public StringProvider(ValueCode holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        String value = holder.value.text;
        Preconditions2.checkNotNull(value);
        return value;
    }
}
