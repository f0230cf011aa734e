package app.ads4;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Plain stand-in for the ad SDK's CSI reporter (not rebuilt: analytics pings to Google's servers).
 * ReporterTask's kind 0 drains the queue of hits; reporting sends nothing.
 */
public final class ReportingClient {
    public final BlockingQueue queue = new LinkedBlockingQueue();
    /** Parameters every report carries. */
    public final LinkedHashMap pending = new LinkedHashMap();

    /** The common parameters followed by the hit's own. */
    public final LinkedHashMap merge(Map common, Map hit) {
        LinkedHashMap merged = new LinkedHashMap(common);
        merged.putAll(hit);
        return merged;
    }

    /** Sends nothing. */
    public final void report(Map params, Csi.Entry entry) {
    }
}
