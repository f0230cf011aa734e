/*
 * Pairs a ParcelableRequest with an int code in two final fields.
 */
package app.ads4;

public final class ValueCode {
  public final ParcelableRequest value;
  public final int code;

  public ValueCode(ParcelableRequest value, int code) {
    this.value = value;
    this.code = code;
  }
}
