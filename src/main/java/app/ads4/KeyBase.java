package app.ads4;

/** A key of a keyset; the parameters it was made with are what monitoring reports for it. */
public abstract class KeyBase {
    public abstract KeyParameters getParams();
}
