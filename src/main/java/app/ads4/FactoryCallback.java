package app.ads4;

/**
 * One of AdUtils' shared default callbacks (AdUtils.default*), made with the kind that selects its
 * role. No code makes a call on it beyond its construction, so it only keeps its kind.
 */
public final class FactoryCallback {
    public final int kind;

    public FactoryCallback(int kind) {
        this.kind = kind;
    }
}
