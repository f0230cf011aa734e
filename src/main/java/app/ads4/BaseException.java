package app.ads4;

/** An ad load failure with the error code that is reported for it (1 when only a message is given). */
public class BaseException extends Exception {
    public final int errorCode;

    public BaseException(int errorCode) {
        this.errorCode = errorCode;
    }

    public BaseException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = 1;
    }
}
