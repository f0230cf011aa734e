package app.ads4;

import java.io.IOException;

/** Writes fields, each with its tag, through a ProtoWriter (which keeps it as its encoder). */
public final class CodedWriter {
    public final ProtoWriter protoWriter;

    public CodedWriter(ProtoWriter protoWriter) {
        this.protoWriter = protoWriter;
        protoWriter.encoder = this;
    }

    /** Wire type 0. ProtoWriter.writeFixed64 writes the tag and a varint. */
    public final void writeVarint64(int fieldNumber, long value) throws IOException {
        protoWriter.writeFixed64(fieldNumber, value);
    }

    /** Wire type 1. ProtoWriter.writeUInt64 writes the tag and eight little-endian bytes. */
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        protoWriter.writeUInt64(fieldNumber, value);
    }

    /** Wire type 2. */
    public final void writeBytes(int fieldNumber, ByteSequence value) throws IOException {
        protoWriter.writeBytes(fieldNumber, value);
    }

    /** Wire type 5. ProtoWriter.writeSInt32 writes the tag and four little-endian bytes. */
    public final void writeInt(int fieldNumber, int value) throws IOException {
        protoWriter.writeSInt32(fieldNumber, value);
    }
}
