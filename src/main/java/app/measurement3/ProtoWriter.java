/*
 * Adapter over a CodedOutput that writes protobuf fields by type, mostly by forwarding to the
 * matching output method. The constructor links itself back as the stream's unknownFields, so
 * writeGroup and writeMessage hand that same writer to a schema to write nested fields.
 */
package app.measurement3;

import java.io.IOException;
import java.nio.charset.Charset;

public final class ProtoWriter {
   public final CodedOutput output;

    public ProtoWriter(StreamCodedOutput streamWriter) {
      Charset charset = CharsetHolder.DEFAULT_CHARSET;
      this.output = streamWriter;
      streamWriter.unknownFields = this;
   }

   public void writeInt32(int fieldNumber, int value) throws IOException {
      this.output.writeInt32(fieldNumber, value);
   }

   public void writeInt64(int fieldNumber, long value) throws IOException {
      // int64 and uint64 share the same varint encoding in the protobuf wire format, so the
      // unsigned writer gives the same bytes.
      this.output.writeUInt64(fieldNumber, value);
   }

   public void writeUInt64(int fieldNumber, long value) throws IOException {
      this.output.writeUInt64(fieldNumber, value);
   }

   public void writeFixed64(int fieldNumber, long value) throws IOException {
      this.output.writeFixed64(fieldNumber, value);
   }

   public void writeBool(int fieldNumber, boolean value) throws IOException {
      this.output.writeBool(fieldNumber, value);
   }

   public void writeBytes(int fieldNumber, ByteString2 value) throws IOException {
      this.output.writeBytes(fieldNumber, value);
   }

   public void writeUInt32(int fieldNumber, int value) throws IOException {
      this.output.writeUInt32(fieldNumber, value);
   }

   public void writeSFixed32(int fieldNumber, int value) throws IOException {
      this.output.writeFixed32(fieldNumber, value);
   }

   public void writeSFixed64(int fieldNumber, long value) throws IOException {
      this.output.writeFixed64(fieldNumber, value);
   }

   /**
    * The argument order is value first here, unlike the other writers. Raw bits keep NaN payloads
    * as they are.
    */
   public void writeFloat(float value, int fieldNumber) throws IOException {
      this.output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
   }

   public void writeDouble(int fieldNumber, double value) throws IOException {
      this.output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
   }

   public void writeEnum(int fieldNumber, int value) throws IOException {
      this.output.writeInt32(fieldNumber, value);
   }

   public void writeFixed32(int fieldNumber, int value) throws IOException {
      this.output.writeFixed32(fieldNumber, value);
   }

   // ZigZag-encodes the value before writing it as a varint.
   public void writeSInt32Field(int fieldNumber, int value) throws IOException {
      // Example: 1 becomes 0^2 = 2 and -1 becomes (-1)^(-2) = 1, so small magnitudes of either
      // sign stay short.
      this.output.writeUInt32(fieldNumber, value >> 31 ^ value + value);
   }

   public void writeSInt64Field(int fieldNumber, long value) throws IOException {
      // Same ZigZag mapping on 64 bits, with the sign spread by a shift of 63.
      this.output.writeUInt64(fieldNumber, value >> 63 ^ value + value);
   }

   // Wire types 3 and 4 open and close the group.
   public void writeGroup(int fieldNumber, MessageSchema schema, Object message) throws IOException {
      CodedOutput output = this.output;
      // message must be a Config, or the cast throws ClassCastException before any tag is written.
      Config config = (Config) message;
      output.writeTag(fieldNumber, 3);
      schema.writeTo(config, output.unknownFields);
      output.writeTag(fieldNumber, 4);
   }

   // Length-delimited: tag with wire type 2, then the size, then the message body.
   public void writeMessage(int fieldNumber, MessageSchema schema, Object message) throws IOException {
      CodedOutput output = this.output;
      Config config = (Config) message;
      StreamCodedOutput streamOutput = (StreamCodedOutput) output;
      // For field 5 this tag is 5<<3|2 = 42. The size is written before the body, so
      // getSerializedSize must work it out before schema.writeTo runs.
      streamOutput.writeUInt32NoTag(fieldNumber << 3 | 2);
      streamOutput.writeUInt32NoTag(((BaseMessage) config).getSerializedSize(schema));
      schema.writeTo(config, streamOutput.unknownFields);
   }
}
