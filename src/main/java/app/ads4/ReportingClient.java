package app.ads4;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Plain stand-in for the ad SDK's CSI reporter (not rebuilt: analytics pings to Google's servers).
 * ReporterTask's kind 0 drains the queue of hits, TaskRunnable4's kind 2 reports one URL; sending sends nothing.
 */
public final class ReportingClient {
    public final BlockingQueue queue = new LinkedBlockingQueue();
    /** Parameters every report carries. */
    public final LinkedHashMap pending = new LinkedHashMap();
    /** URLs already reported (TaskRunnable4 skips them); the stand-in records none. */
    public final Set sentUrls = new HashSet();
    /** The reporting SDK version and the reporting endpoint: not configured in the stand-in. */
    public String version;
    public String baseUrl;

    /** Plain: nothing is sent, so the base URL is handed back as it is. */
    public final String buildUrl(String base, Map params) {
        return base;
    }

    /** Sends nothing. */
    public final void send(String url, Map headers) {
    }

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
