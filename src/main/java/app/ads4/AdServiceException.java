package app.ads4;

/** The remote ad service connection failed or was suspended; the message says which and why. */
public final class AdServiceException extends Exception {
    public AdServiceException(String message) {
        super(message);
    }
}
