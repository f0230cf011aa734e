package app.ads4;

public final class ModeMatcher implements sm2 {
    public static final ModeMatcher INSTANCE = new ModeMatcher();

    @Override
    public final boolean do__2(int i) {
        int mode;
        if (i != 0) {
            mode = 2;
            if (i != 1) {
                mode = i != 2 ? 0 : 3;
            }
        } else {
            mode = 1;
        }
        return mode != 0;
    }
}
