package app.ads4;

import java.io.IOException;

/**
 * A failed read, open or close of an HTTP data source. HttpDataSource throws it in this plain form
 * (a cause, optionally a message); MediaIoException is the form that also carries an error code and
 * the kind of operation.
 */
public class HttpDataSourceException extends IOException {
    public HttpDataSourceException(String message) {
        super(message);
    }

    public HttpDataSourceException(IOException cause) {
        super(cause);
    }

    public HttpDataSourceException(String message, IOException cause) {
        super(message, cause);
    }
}
