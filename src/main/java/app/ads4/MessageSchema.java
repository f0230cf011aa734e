/*
 * Interface for a helper bound to one message type that compares, sizes, merges, parses, writes,
 * freezes and hashes its instances, which are passed as plain Objects; merge input comes from
 * another message, a FieldReader or a byte range.
 */
package app.ads4;

import java.io.IOException;

public interface MessageSchema<T> {
    boolean fieldsEqual(Object message, Object other);

    int getSerializedSize(Object message);

    void mergeFrom(Object message, Object other);

    void mergeFromReader(Object message, FieldReader reader, ExtensionCache extensionCache) throws IOException;

    void parseFrom(Object message, byte[] data, int start, int end, StreamState state) throws IOException;

    void writeTo(Object message, CodedWriter codedWriter) throws IOException;

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    int computeHashCode(Object message);

    GeneratedMessageLite getMessageInfo();
}
