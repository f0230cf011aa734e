/*
 * Exception carrying a response code and response text, both passed unchanged to BaseException.
 */
package app.ads4;

public class ResponseException extends BaseException {

  public ResponseException(int responseCode, String response) {
    super(responseCode, response);
  }
}
