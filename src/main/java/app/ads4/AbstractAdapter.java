package app.ads4;

import java.io.IOException;

/**
 * Of the I/O methods, read, flush and close may throw IOException, while write declares none.
 * Subclasses define every operation.
 */
public abstract class AbstractAdapter {
    public abstract AdapterResult wrap(Object value);

    public abstract AdapterResult unwrap(Object value);

    public abstract Object read() throws IOException;

    public abstract void write(Object value);

    public abstract void flush() throws IOException;

    public abstract void close() throws IOException;

    public abstract boolean isValid(KeyProto keyProto);

    public abstract MessageResult parseFrom(ExtensionLookup extensionLookup, KeyProto keyProto, int parentLine);

}
