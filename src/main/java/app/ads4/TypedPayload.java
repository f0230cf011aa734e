/*
 * Named value that holds either a string (kind 1) or an image (kind 2); the field for the other
 * kind is null.
 */
package app.ads4;

public final class TypedPayload {
  public final int kind;
  public final String name;
  public final String stringValue;
  public final NativeAdImage objectValue;

  public TypedPayload(String name, String stringValue) {
    this.kind = 1;
    this.name = name;
    this.stringValue = stringValue;
    this.objectValue = null;
  }

  public TypedPayload(String name, NativeAdImage nativeAdImage) {
    this.kind = 2;
    this.name = name;
    this.stringValue = null;
    this.objectValue = nativeAdImage;
  }
}
