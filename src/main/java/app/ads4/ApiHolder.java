/*
 * Pairs the given MediaFormat2 with a reader that is always Preconditions2.INSTANCE; the
 * constructor offers no way to pick another reader.
 */
package app.ads4;

public final class ApiHolder {
    public final MediaFormat2 fileSource;
    public final Zero reader;

    public ApiHolder(MediaFormat2 fileSource) {
        Preconditions2 defaultReader = Preconditions2.INSTANCE;
        this.fileSource = fileSource;
        this.reader = defaultReader;
    }
}
