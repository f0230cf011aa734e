package app.ads4;

/**
 * Plain stand-in for the native ad engine's video renderer (not rebuilt): it only keeps the request
 * (whose adResponse is the video options) and the loaded ad's format (whose info carries the ad's
 * id) that AsyncResponseMapper and SegmentWriter's consent role read.
 */
public final class ContentHolder {
    public final AdRequestParams config;
    public final Format format;

    public ContentHolder(AdRequestParams config, Format format) {
        this.config = config;
        this.format = format;
    }

    /** The loaded ad's configuration, as the renderer was given it. */
    public static final class Format {
        public final AdRequestInfo info;

        public Format(AdRequestInfo info) {
            this.info = info;
        }
    }
}
