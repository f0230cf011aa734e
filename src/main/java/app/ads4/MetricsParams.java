package app.ads4;

import android.media.MediaFormat;

/** The format a codec is configured with; LogSessionHelper adds the log session id to it. */
public final class MetricsParams {
    public final MediaFormat extras;

    public MetricsParams(MediaFormat extras) {
        this.extras = extras;
    }
}
