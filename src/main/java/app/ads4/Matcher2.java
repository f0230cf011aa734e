/*
 * Predicate interface whose apply reports whether the given object matches.
 */
package app.ads4;

public interface Matcher2 {
    boolean apply(Object obj);
}
