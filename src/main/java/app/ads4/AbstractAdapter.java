/*
 * Abstract base for adapters that read values into FieldGroup objects and write values, finishing
 * either direction with calls that may throw IOException; subclasses also test AdRequestConfig4
 * compatibility and build ExtensionInfo nodes.
 */
package app.ads4;

import java.io.IOException;

public abstract class AbstractAdapter {
    public abstract FieldGroup readField(Object value);

    public abstract FieldGroup readHeader(Object value);

    public abstract Object newInstance() throws IOException;

    public abstract void writeField(Object value);

    public abstract void finishWrite() throws IOException;

    public abstract void finishRead() throws IOException;

    public abstract boolean isCompatible(AdRequestConfig4 keyProto);

    public abstract ExtensionInfo newFieldNode(ExtensionCache extensionLookup, AdRequestConfig4 keyProto, int parentLine);

}
