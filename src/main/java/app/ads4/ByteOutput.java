package app.ads4;

import java.io.IOException;

/** Where a ProtoWriter's raw bytes go. */
public abstract class ByteOutput {
    public abstract void writeRawBytes(int offset, int length, byte[] value) throws IOException;
}
