/*
 * Media I/O error built from a response code, passing 2000 and the caller's type on to the base
 * class.
 */
package app.ads4;

public final class ResponseCodeException extends MediaIoException {

  public ResponseCodeException(int responseCode, int type) {
    super(lorrerel.MediaExtractorFactory.concatNumber("Response code: ", responseCode), 2000, type);
  }
}
