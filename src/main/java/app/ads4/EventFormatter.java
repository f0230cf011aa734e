/*
 * Turns event data into a string: the data is converted to a map, the filter edits that map in
 * place, and the encoder serialises the result.
 */
package app.ads4;

import java.util.HashMap;

public final class EventFormatter implements ResultCallback2 {

    public final EventEncoder encoder;
    public final EventFilter filter;

    @Override
    public final String describe(EventData2 data) {
        HashMap paramMap = data.toMap();
        // The filter runs on the same map before encoding, so anything it removes or changes is
        // missing from the encoded string.
        filter.accept(paramMap);
        return encoder.encode(paramMap);
    }

    @Override
    public final void onSuccess(EventData2 data) {}

    public EventFormatter(EventEncoder encoder, EventFilter filter) {
        this.encoder = encoder;
        this.filter = filter;
    }

}
