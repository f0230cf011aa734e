package app.ads4;

/**
 * One of AdUtils' shared default callbacks (AdUtils.default*), made with the kind that selects its
 * role. No code uses it beyond its construction, so it only keeps its kind.
 */
public final class FlagCallback {
    public final int kind;

    public FlagCallback(int kind) {
        this.kind = kind;
    }
}
