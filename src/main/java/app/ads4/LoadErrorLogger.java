package app.ads4;

import java.io.IOException;

/** Where a stream's load errors are reported: plainly, or as an event of the given name. */
public interface LoadErrorLogger {
    void reportError(IOException error);

    void reportNamedError(String eventName, IOException error);
}
