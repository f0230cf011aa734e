package app.ads4;

/**
 * One of AdUtils' shared default callbacks (AdUtils.default*), made with the kind that selects its
 * role. No code calls it beyond its construction, so it only keeps its kind.
 */
public final class SizeCallback {
    public final int kind;

    public SizeCallback(int kind) {
        this.kind = kind;
    }
}
