/*
 * Minimal untyped supplier; each implementation decides whether get creates or reuses its result.
 */
package app.ads4;

public interface Supplier2 {
    Object get();
}
