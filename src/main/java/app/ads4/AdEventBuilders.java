package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;

/**
 * Hands out the AdEventBuilder an ad job records its monitoring event on (the reporters,
 * collectors and loaders call it with the event type, and the loaders also with the format and
 * the request). The events go to the ad service's monitoring upload, which is not rebuilt here:
 * each call gets the code's own no-op builder, so the callers' chains run with no effect.
 */
public final class AdEventBuilders {
    private AdEventBuilders() {
    }

    public static AdEventBuilder create(int eventType, Context context) {
        return new NoOpAdBuilder();
    }

    public static AdEventBuilder create(Context context, int format, int eventType, zzl adRequest) {
        return new NoOpAdBuilder();
    }
}
