/*
 * Accepts exactly the integers 0 through 3 and rejects every other value, through one shared
 * instance.
 */
package app.ads4;

public final class StateValidator2 implements IntVerifier {

    public static final StateValidator2 INSTANCE = new StateValidator2();

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
