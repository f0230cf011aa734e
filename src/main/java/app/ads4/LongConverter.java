/*
 * A single-method contract that maps one long to another.
 */
package app.ads4;

public interface LongConverter {
  long convert(long paramLong);
}
