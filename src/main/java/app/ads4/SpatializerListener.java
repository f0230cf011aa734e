/*
 * Adapts the platform spatializer listener, API 32 and up, to SpatializerCallback, folding the
 * enabled and available changes into one call.
 */
package app.ads4;

import android.media.Spatializer;

import androidx.annotation.RequiresApi;

/** Passes both of the spatializer's state changes on to one SpatializerCallback. */
@RequiresApi(32)
public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    public final SpatializerCallback callback;

    public SpatializerListener(SpatializerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        // The flag is dropped, so the callback must query the spatializer for its current state.
        callback.onSpatializerStateChanged();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        callback.onSpatializerStateChanged();
    }
}
