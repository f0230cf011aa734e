package app.ads4;

/** A provider that always gives the one instance it was made with (which may be null). */
public final class RpProviderSource implements ObjectSupplier {
    public final Object instance;

    private RpProviderSource(Object instance) {
        this.instance = instance;
    }

    public static RpProviderSource of(Object instance) {
        return new RpProviderSource(instance);
    }

    /** The same as of(instance): null is allowed either way (the graphs' InstanceProvider.ofNullable). */
    public static RpProviderSource ofNullable(Object instance) {
        return new RpProviderSource(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
