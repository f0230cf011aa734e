package app.ads4;

import java.util.Set;

/** Fans calls out to a set of listener/executor pairs; Holder caches one in secondaryFilter. */
public final class RequestFilter extends BaseTask2 {
    public RequestFilter(Set listeners) {
        super(listeners);
    }
}
