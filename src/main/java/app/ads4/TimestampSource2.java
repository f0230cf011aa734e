/*
 * Interface to read a timestamp and to get or derive a ScaleFactor.
 */
package app.ads4;

public interface TimestampSource2 {

  ScaleFactor copyWith(ScaleFactor format);

  long readTimestamp();

  ScaleFactor getScaleFactor();
}
