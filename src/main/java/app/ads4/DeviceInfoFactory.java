package app.ads4;

/**
 * The signal-generation component's provider of the app context (its deviceInfo field): it holds
 * the component's ContextHolder2 and gives its context, as SwitchProvider's kind 0 reads it.
 */
public final class DeviceInfoFactory implements ObjectSupplier {
    public final ContextHolder2 holder;

    public DeviceInfoFactory(ContextHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return this.holder.getContext();
    }
}
