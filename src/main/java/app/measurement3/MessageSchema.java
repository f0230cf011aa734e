/*
 * Per-type operations on messages passed as plain Objects: comparison and hashing, sizing,
 * initialization checks, freezing, merging, creating, parsing from a byte range and writing
 * through a ProtoWriter.
 */
package app.measurement3;

import java.io.IOException;

public interface MessageSchema<T> {
    boolean equalsMessage(Object message, Object other);

    int getHashCode(Object message);

    int getSerializedSize(Object message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, Object other);

    GeneratedMessage newInstance();

    /**
     * Parses data from offset up to limit into message, using holder along the way.
     */
    void parseFrom(Object message, byte[] data, int offset, int limit, ValueHolder holder) throws IOException;

    void writeTo(Object message, ProtoWriter writer) throws IOException;
}
