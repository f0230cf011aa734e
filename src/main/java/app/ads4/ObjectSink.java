/*
 * Single-method callback taking one untyped value, which implementers cast to the type they
 * expect.
 */
package app.ads4;

public interface ObjectSink {
  void accept(Object value);
}
