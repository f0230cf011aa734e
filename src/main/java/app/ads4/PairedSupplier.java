/*
 * Supplier that builds a new ClearcutTask on each get, from a logger and a map fetched from its
 * two suppliers.
 */
package app.ads4;

import java.util.Map;

public final class PairedSupplier implements ObjectSupplier {
    public final Supplier2 loggerSupplier;
    public final Supplier2 mapSupplier;

    public PairedSupplier(Supplier2 uuidSupplier, Supplier2 playerId) {
        this.loggerSupplier = uuidSupplier;
        this.mapSupplier = playerId;
    }

    @Override
    public final Object get() {
        ClearcutLogger logger = (ClearcutLogger) this.loggerSupplier.get();
        // The second supplier must be a MapValueSnapshot, or the cast throws ClassCastException.
        Map map = ((MapValueSnapshot) this.mapSupplier).get();
        return new ClearcutTask(logger, map);
    }
}
