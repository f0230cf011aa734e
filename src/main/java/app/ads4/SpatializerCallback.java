package app.ads4;

/** Told when the platform spatializer is switched on or off or becomes (un)available. */
public interface SpatializerCallback {
    void onSpatializerStateChanged();
}
