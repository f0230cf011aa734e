package app.ads4;

import java.io.IOException;

/** Reads a message field by field from a ProtoReader (which keeps it as its reader). */
public final class FieldReader {
    public final ProtoReader input;
    /** The tag last read. */
    public int tag;
    /** The end-group tag that ends the group being read, 0 outside a group. */
    public int endGroupTag;

    public FieldReader(ProtoReader input) {
        this.input = input;
        input.reader = this;
    }

    /** Reads the next tag; returns its field number, or Integer.MAX_VALUE at the end of input or group. */
    public final int getFieldNumber() throws IOException {
        tag = input.readTag();
        if (tag == 0 || tag == endGroupTag) {
            return Integer.MAX_VALUE;
        }
        return tag >>> 3;
    }

    public final void requireWireType(int wireType) throws IOException {
        if ((tag & 7) != wireType) {
            throw InvalidProtocolException.invalidWireType();
        }
    }

    public final ByteSequence readBytes() throws IOException {
        requireWireType(2);
        return input.readBytes();
    }
}
