package app.ads4;

import android.content.Context;

/**
 * Plain stand-in for ExoPlayer's track-selector supplier (not rebuilt): the player builder
 * (SdkComponents) keeps it beside its renderer, media-source, load-control and bandwidth-meter
 * suppliers. The engine's default track selector is not rebuilt, so it supplies none. (SdkComponents
 * named it AdManager with kind 2, a name that means another class at AdSession.)
 */
public final class TrackSelectorSupplier implements MapWrapper {
    public final Context context;

    public TrackSelectorSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object getValue() {
        return null;
    }
}
