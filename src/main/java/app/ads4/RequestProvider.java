package app.ads4;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/**
 * Selector 1 gives event data holding a request id, and any other value an empty set. (Selector 0,
 * the exposure result, which no site builds, is ExposureResultProvider.)
 */
public final class RequestProvider implements ObjectSupplier {
    public final Object source;
    public final int selector;

    public RequestProvider(final Object source, final int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 1: {
                final String requestId = (String) ((Provider2) this.source).get();
                final EventData2 eventData = new EventData2();
                // The id is stored under "request_id" exactly as the supplier returned it.
                eventData.values.put("request_id", requestId);
                return eventData;
            }
            default:
                final Set emptySet = Collections.emptySet();
                Preconditions2.checkNotNull(emptySet);
                return emptySet;
        }
    }
}
