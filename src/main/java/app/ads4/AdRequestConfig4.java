package app.ads4;

import java.io.IOException;

/** A protobuf-lite message: what every generated message and key proto is handled as. */
public interface AdRequestConfig4 extends SchemaProvider {
    int getSerializedSize();

    void writeTo(ProtoWriter output) throws IOException;

    byte[] toByteArray();

    ByteSequence toByteString();

    MessageBuilder newBuilderForType();
}
