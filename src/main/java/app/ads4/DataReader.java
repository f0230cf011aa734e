/*
 * Declares one read call that takes an offset and a length before the target buffer.
 */
package app.ads4;

import java.io.IOException;

public interface DataReader {
    int read(int offset, int length, byte[] buffer) throws IOException;
}
