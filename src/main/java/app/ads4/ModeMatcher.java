/*
 * Accepts only the inputs 0, 1 and 2 by mapping them to modes 1, 2 and 3; any other int maps to 0
 * and is rejected.
 */
package app.ads4;

public final class ModeMatcher implements IntVerifier {
    public static final ModeMatcher INSTANCE = new ModeMatcher();

    @Override
    public final boolean test(int i) {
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
