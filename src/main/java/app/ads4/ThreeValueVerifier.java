package app.ads4;

public final class ThreeValueVerifier implements ValueVerifier {
    public static final ThreeValueVerifier INSTANCE;

    static {
        INSTANCE = new ThreeValueVerifier();
    }

    @Override // app.ads4.ValueVerifier
    public final boolean test(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
