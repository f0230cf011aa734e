/*
 * Builds a new AdEventListener3 on each get from the held context and the supplied Config.
 */
package app.ads4;

public final class ServiceProvider3 implements ObjectSupplier
{
    public ServiceProvider3(ContextHolder2 contextHolder2, Supplier2 supplier2) {
        this.contextProvider = contextHolder2;
        this.configProvider = supplier2;
    }

    // field providers (dependencies):
    public final Supplier2 configProvider;
    public final Supplier2 contextProvider;

    // provider method
    @Override
    public final Object get() {
        // contextProvider is read through getContext rather than get, so it must be a
        // ContextHolder2.
        return new AdEventListener3(((ContextHolder2)this.contextProvider).getContext(), (Config)this.configProvider.get());
    }
}
