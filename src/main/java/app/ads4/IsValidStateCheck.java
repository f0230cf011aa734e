/*
 * Shared predicate that accepts only the integers 0 through 3; every other value, negatives
 * included, fails.
 */
package app.ads4;

public final class IsValidStateCheck implements IntVerifier {
    public static final app.ads4.IsValidStateCheck INSTANCE;

    static
    {
        app.ads4.IsValidStateCheck check = new app.ads4.IsValidStateCheck();
        INSTANCE = check;
    }

    @Override
    public final boolean test(int value)
    {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
