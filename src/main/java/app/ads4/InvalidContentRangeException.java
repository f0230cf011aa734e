package app.ads4;

public final class InvalidContentRangeException extends RangeException {
  public InvalidContentRangeException(String message) {
    // Prefixes the message. 2000 and 1 are passed to RangeException unchanged.
    super("Invalid content range: " + message, 2000, 1);
  }
}
