package app.ads4;

import java.util.Map;

/**
 * One clearcut logger with the map of values to log with it; SupplierFactory2, ProviderSwitch and
 * PairedSupplier build it and put it in an AdPair listener set.
 */
public final class ClearcutTask {
    public final ClearcutLogger logger;
    public final Map map;

    public ClearcutTask(ClearcutLogger logger, Map map) {
        this.logger = logger;
        this.map = map;
    }
}
