package app.ads4;

import java.io.IOException;

/** A media read that failed: the message, an error code and the kind of operation (open, read, close). */
public class MediaIoException extends HttpDataSourceException {
    public final int errorCode;
    public final int type;

    public MediaIoException(String message, int errorCode, int type) {
        super(message);
        this.errorCode = errorCode;
        this.type = type;
    }

    public MediaIoException(String message, IOException cause, int errorCode, int type) {
        super(message, cause);
        this.errorCode = errorCode;
        this.type = type;
    }

    public MediaIoException(IOException cause, int errorCode, int type) {
        super(cause);
        this.errorCode = errorCode;
        this.type = type;
    }
}
