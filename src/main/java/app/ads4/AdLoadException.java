package app.ads4;

/** An ad load that failed with the given error code (3: the response held no ad). */
public class AdLoadException extends BaseException {
    public AdLoadException(int errorCode) {
        super(errorCode);
    }
}
