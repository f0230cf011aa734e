package app.measurement;

/**
 * Plain stand-in for the measurement upload engine's uploader (not rebuilt): nothing is uploaded.
 * It keeps only the time UploadInitTask records on the first start, in the measurement
 * preferences under a key named after its field (chosen: no key name is given).
 */
public final class Uploader extends OneTimeInitializer {
    public final LongPreference timeStore;

    public Uploader(AppServices services) {
        super(services);
        this.timeStore = new LongPreference(services.controller.getEventComponent(), "Uploader.timeStore", 0L);
    }

    @Override
    public final void onInitialize() {
    }
}
