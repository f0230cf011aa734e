/*
 * Returns the part of a MIME type before its first slash.
 */
package app.ads4;

public final class MimeUtil {
  public static String getPrimaryType(String mimeType) {
    if (mimeType == null) {
      return null;
    }
    int index = mimeType.indexOf('/');
    // A missing slash is an error, but null is passed through. For example, "video/mp4" gives
    // "video" and "video" throws.
    if (index == -1) {
      throw new IllegalArgumentException("Invalid mime type: " + mimeType);
    }
    return mimeType.substring(0, index);
  }
}
