package app.ads4;

/** A listener that SupplierTask (kind 0) puts into a one-listener set run on the direct executor; no member of it is called. */
public interface QueryResult {
}
