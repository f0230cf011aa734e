package app.ads4;

import java.util.List;

/** The JSON payloads an ad response carries, each with the id of the handler it is for (AdLoadContext.adData). */
public final class PayloadList {
    public final List<JsonPayload> entries;

    public PayloadList(List<JsonPayload> entries) {
        this.entries = entries;
    }
}
