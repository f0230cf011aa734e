package app.ads4;

/** The type of what CallbackAdapter.supply() hands out; no member of it is read. */
public interface AdTarget {
}
