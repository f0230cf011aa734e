/*
 * Checks that MappedBufferParser.open passes parseBuffer only its box's content bytes and then
 * leaves the source just past the box.
 */
package app.ads4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An MP4 box opened over a source parses exactly its own content and leaves the source after it. */
@RunWith(RobolectricTestRunner.class)
public class MappedBufferParserTest {

    @Test
    public void openParsesTheContentSliceAndLeavesTheSourcePastTheBox() throws IOException {
        ByteBufferDataSource source = new ByteBufferDataSource(ByteBuffer.wrap(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11}));
        // The box starts at offset 4, so a content length of 6 covers bytes 4 to 9.
        source.buffer.position(4);
        byte[][] seen = new byte[1][];
        MappedBufferParser box = new MappedBufferParser("free") {
            @Override
            public void parseBuffer(ByteBuffer content) {
                seen[0] = new byte[content.remaining()];
                content.get(seen[0]);
            }
        };
        box.open(source, ByteBuffer.allocate(8), 6, null);

        assertArrayEquals(new byte[] {4, 5, 6, 7, 8, 9}, seen[0]);
        // 4 + 6 leaves the source at 10.
        assertEquals(10, source.getPosition());
    }
}
