package app.ads4;

/** A box of a type BoxFactory does not know; it keeps the type it was read under. */
public final class UnknownBox implements Box {
    public final String type;

    public UnknownBox(String type) {
        this.type = type;
    }
}
