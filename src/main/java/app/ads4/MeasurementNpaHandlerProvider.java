package app.ads4;

/**
 * Provides the "setAppMeasurementNPA" handler over the app context. (Moved out of SwitchProvider,
 * where it was kind 0.)
 */
public final class MeasurementNpaHandlerProvider implements ObjectSupplier {
    public final Supplier2 source;

    public MeasurementNpaHandlerProvider(Supplier2 supplier) {
        source = supplier;
    }

    @Override
    public final Object get() {
        ConnectTask t = ConnectTaskFactory.of(((ContextHolder2) ((DeviceInfoFactory) source).holder).getContext()).create();
        return new TimestampJsonHandler(t);
    }
}
