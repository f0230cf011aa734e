/*
 * Shared IntVerifier that accepts only states 0 and 1; for example, test(1) is true, while test(2)
 * and test(-1) are false.
 */
package app.ads4;

public final class StateValidator implements IntVerifier {
    public static final StateValidator instance;

    static {
        instance = new StateValidator();
    }

    @Override
    public final boolean test(int state) {
        switch (state) {
            case 0:
            case 1: {
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
