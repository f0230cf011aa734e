/*
 * Each get() returns a new "t_load_as" label for the PRELOADED_LOADER stage.
 */
package app.ads4;

public final class PreloadedLoaderSupplier implements ObjectSupplier {

    @Override
    public final Object get() {
        return new TimingLabel("t_load_as", SignalStage.PRELOADED_LOADER);
    }
}
