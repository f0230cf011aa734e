package predicates;

import androidx.core.util.Predicate;

/**
 * Combines androidx predicates; each combined predicate calls test on the ones it was made from.
 */
public final class PredicateUtil {
    private PredicateUtil() {}

    public static <T> Predicate<T> and(final Predicate<T> first, final Predicate<? super T> second) {
        return t -> first.test(t) && second.test(t);
    }

    public static <T> Predicate<T> or(final Predicate<T> first, final Predicate<? super T> second) {
        return t -> first.test(t) || second.test(t);
    }

    public static <T> Predicate<T> negate(final Predicate<T> predicate) {
        return t -> !predicate.test(t);
    }
}
