/*
 * Minimal contract for a value that getValue produces on demand.
 */
package app.lazy2;

public interface Lazy<T> {
    T getValue();
}
