/*
 * Accepts only the integers 1 and 2 and rejects all others, through one shared instance.
 */
package app.measurement3;

public final class ValueCheck implements IntChecker {
    public static final ValueCheck INSTANCE = new ValueCheck();

    @Override
    public final boolean check(int p0) {
        if ((p0 == 1) || (p0 == 2)) {
            return true;
        }
        return false;
    }
}
