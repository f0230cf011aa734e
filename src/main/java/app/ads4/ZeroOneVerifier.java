package app.ads4;

public final class ZeroOneVerifier implements ValueVerifier {
    public static final ZeroOneVerifier INSTANCE;

    static {
        INSTANCE = new ZeroOneVerifier();
    }

    @Override // app.ads4.ValueVerifier
    public final boolean test(int i) {
        return i == 0 || i == 1;
    }
}
