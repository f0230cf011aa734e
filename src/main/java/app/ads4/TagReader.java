package app.ads4;

/** Reads the bodies of one kind of FLV tag into a track. */
public abstract class TagReader {
    public final Output output;

    protected TagReader(Output output) {
        this.output = output;
    }
}
