/*
 * Maps an AdLoadContext to a future. It first records the context on the shared AdRequestState,
 * then scans the names of every info in the response and either hands the context to
 * AdRequestHandler4 as an already completed future or completes with null.
 */
package app.ads4;

import java.util.Iterator;

public final class ResponseMapper2 implements FutureMapper {
    public final AdRequestState renderer;
    public final AdRequestHandler4 callback;

    public ResponseMapper2(AdRequestState renderer, AdRequestHandler4 callback) {
        this.renderer = renderer;
        this.callback = callback;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        AdRequestState adRequestState = this.renderer;
        AdRequestHandler4 adRequestHandler4 = this.callback;
        AdLoadContext adLoadContext = (AdLoadContext) input;
        // Stored before the scan, so the state holds the context whether or not it is handed on.
        adRequestState.adListener = adLoadContext;
        Iterator it = adLoadContext.response.infos.iterator();
        boolean found = false;
        // Hands on only when there is at least one name and every name is a first-party renderer.
        outer:
        while (true) {
            if (it.hasNext()) {
                Iterator names = ((AdRequestInfo) it.next()).names.iterator();
                while (true) {
                    if (!names.hasNext()) {
                        // An info with no names is skipped and leaves found unchanged.
                        continue outer;
                    }
                    if (!((String) names.next()).contains("FirstPartyRenderer")) {
                        // The first name without the marker ends the scan, and control falls to
                        // the null result below.
                        break;
                    }
                    found = true;
                }
            } else if (found) {
                // Example: infos holding one info with a FirstPartyRenderer name and one with no
                // names sets found, so the handler receives the context.
                return adRequestHandler4.handle(Futures.immediateValueFuture(adLoadContext));
            }
            // Reached for a name without the marker, or when no name was seen at all, which
            // includes an empty infos list.
            return Futures.immediateValueFuture(null);
        }
    }
}
