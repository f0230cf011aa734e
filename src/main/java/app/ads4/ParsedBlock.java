package app.ads4;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * One box of an MP4 file as the box parser reads it (MappedBufferParser is its base): opened over
 * the data source with its header already read and its content size, named by its four-letter
 * type, released when no longer needed.
 */
public interface ParsedBlock {
    void open(ByteBufferDataSource source, ByteBuffer header, long contentSize, BlockParser parser) throws IOException;

    String getName();

    void release();
}
