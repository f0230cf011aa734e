package app.ads4;

/**
 * The pool key (AdResponseHolder.data) of a request that names a content URL: SignalDispatcherImpl keeps its
 * pools in a HashMap keyed by these markers, so two keys for the same URL are equal.
 */
public final class ResponseParser implements AdSignalMarker {
    public final String url;

    public ResponseParser(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResponseParser)) {
            return false;
        }
        String other = ((ResponseParser) obj).url;
        return this.url == null ? other == null : this.url.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.url == null ? 0 : this.url.hashCode();
    }
}
