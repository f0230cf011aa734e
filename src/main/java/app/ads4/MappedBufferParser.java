/*
 * Base for named blocks whose bytes are sliced from a data source and then parsed by a subclass.
 * open records where the block starts and how long it is, moves the source's buffer past the
 * block, and calls parseDetails immediately. parseDetails gets the slice through mapMemory,
 * rewinds it, hands it to parseBuffer, and then drops it.
 */
package app.ads4;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class MappedBufferParser implements ParsedBlock {
    public static final ClassLogger logger = ClassLogger.forClass(MappedBufferParser.class);
    public ByteBuffer buffer;
    public long dataOffset;
    public ByteBufferDataSource dataSource;
    public boolean mapped;
    /**
     * Set to -1 until open supplies the block length.
     */
    public long mappedLength = -1;
    public final String name;
    public boolean parsed;

    public abstract void parseBuffer(ByteBuffer byteBuffer);

    public MappedBufferParser(String str) {
        this.name = str;
        // Both flags start true, so mapMemory and parseDetails do nothing on an instance that was
        // never opened. open clears both flags.
        this.mapped = true;
        this.parsed = true;
    }

    @Override
    public final void open(ByteBufferDataSource source, ByteBuffer byteBuffer, long j, BlockParser parser) throws IOException {
        this.dataOffset = source.getPosition();
        byteBuffer.remaining();
        this.mappedLength = j;
        this.dataSource = source;
        // The end is the block's start plus its length. The int cast only handles positions below
        // 2^31.
        long end = source.getPosition() + j;
        ((Buffer) source.buffer).position((int) end);
        this.mapped = false;
        this.parsed = false;
        parseDetails();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void release() {
    }

    public final synchronized void mapMemory() {
        if (!this.mapped) {
            ClassLogger log = logger;
            String str = this.name;
            log.debug(str.length() != 0 ? "mem mapping ".concat(str) : new String("mem mapping "));
            try {
                // A failed slice leaves mapped false and surfaces as an unchecked
                // RuntimeException.
                this.buffer = this.dataSource.slice(this.dataOffset, this.mappedLength);
                this.mapped = true;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final synchronized void parseDetails() {
        mapMemory();
        ClassLogger log = logger;
        String str = this.name;
        log.debug(str.length() != 0 ? "parsing details of ".concat(str) : new String("parsing details of "));
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer != null) {
            // The flag is set before parseBuffer runs, so it stays true even if the subclass
            // throws.
            this.parsed = true;
            ((Buffer) byteBuffer).rewind();
            parseBuffer(byteBuffer);
            if (byteBuffer.remaining() > 0) {
                byteBuffer.slice();
            }
            // Dropping the buffer makes a second parseDetails a no-op, because mapped stays true
            // and no new slice is taken.
            this.buffer = null;
        }
    }
}
