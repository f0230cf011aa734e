package ads2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The query info collected for each placement: the signal collector stores it, the scar loaders
 * read it back to build their requests.
 */
public final class QueryInfoStore {
    public final Map<String, Object> entries = new ConcurrentHashMap<>();

    public Object getQueryInfo(String placementId) {
        return entries.get(placementId);
    }
}
