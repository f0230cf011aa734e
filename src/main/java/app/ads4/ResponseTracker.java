package app.ads4;

import java.util.ArrayList;
import java.util.List;

/** The HTTP readers a precache has opened whose headers are not read yet, and the largest content length seen. */
public final class ResponseTracker {
    public final List readers = new ArrayList();
    public long contentLength;
}
