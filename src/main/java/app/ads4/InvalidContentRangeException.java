package app.ads4;

public final class InvalidContentRangeException extends MediaIoException {
  public InvalidContentRangeException(String message) {
    // Prefixes the message. 2000 and 1 are passed to MediaIoException unchanged.
    super("Invalid content range: " + message, 2000, 1);
  }
}
