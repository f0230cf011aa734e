package app.ads4;

/** A callback registered under a numeric id. */
public abstract class IndexedBase {
    public final int id;

    public IndexedBase(int id) {
        this.id = id;
    }
}
