/*
 * Single-method function from one object to another that may throw any checked exception.
 */
package app.ads4;

public interface Completion {
  Object apply(Object obj) throws Exception;
}
