package app.ads4;

/**
 * Verifier of AdRequestConfigMessage's first field (the HeaderSource number): 0, the field's
 * default when no format is set, or the number of one of HeaderSource's formats.
 */
public final class HeaderSourceVerifier implements IntVerifier {
    public static final HeaderSourceVerifier INSTANCE = new HeaderSourceVerifier();

    @Override
    public final boolean test(int value) {
        if (value == 0) {
            return true;
        }
        for (HeaderSource source : HeaderSource.values()) {
            if (source.version == value) {
                return true;
            }
        }
        return false;
    }
}
