/*
 * A singleton predicate that matches any non-null argument. It casts the argument to String first,
 * so a non-null value of another type throws ClassCastException.
 */
package app.ads4;

public final class NonNullStringPredicate implements Matcher2 {
    public static final NonNullStringPredicate INSTANCE = new NonNullStringPredicate();

    @Override
    public final boolean apply(Object str) {
        return (String) str != null;
    }
}
