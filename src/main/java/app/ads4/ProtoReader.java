/*
 * An abstract reader of protobuf wire data. Subclasses supply tag reads, scalar, string and byte
 * reads, field skipping, end checks and nested byte limits, while the two static helpers undo
 * zigzag encoding. A caller reading a nested message pushes a limit first and later passes the
 * returned value to popLimit.
 */
package app.ads4;

import java.io.IOException;

public abstract class ProtoReader {
  public int depth;
  public FieldReader reader;

  // Reverses zigzag encoding of a signed 64-bit value.
  public static long decodeZigZag64(final long n) {
    // For example, 3 gives 1 ^ -1 = -2 and 4 gives 2 ^ 0 = 2; the unsigned shift keeps the top bit
    // clear before the sign mask is applied.
    return (n >>> 1) ^ -(n & 1);
  }

  // Reverses zigzag encoding of a signed 32-bit value.
  public static int decodeZigZag32(final int n) {
    // The same mapping on 32 bits: 1 gives 0 ^ -1 = -1, and 2 gives 1 ^ 0 = 1.
    return (n >>> 1) ^ -(n & 1);
  }

  /**
   * The returned value is the one popLimit later takes back as oldLimit.
   */
  public abstract int pushLimit(int byteLimit) throws InvalidProtocolException;

  public abstract int readEnum() throws IOException;

  public abstract int readFixed32() throws IOException;

  public abstract int readInt32() throws IOException;

  public abstract String readString() throws IOException;

  /**
   * popLimit must get the value from the matching pushLimit, so nested pushes and pops pair up in
   * reverse order.
   */
  public abstract void popLimit(final int oldLimit);

  public abstract double readDouble() throws IOException;

  public abstract void checkLastTagWas(int value) throws InvalidProtocolException;

  public abstract int readSFixed32() throws IOException;

  public abstract boolean isAtEnd() throws IOException;

  public abstract float readFloat() throws IOException;

  public abstract boolean readBool() throws IOException;

  public abstract long readFixed64() throws IOException;

  public abstract long readInt64() throws IOException;

  public abstract boolean skipField(int tag) throws IOException;

  public abstract long readSFixed64() throws IOException;

  public abstract long readSInt64() throws IOException;

  public abstract long readUInt64() throws IOException;

  public abstract int readSInt32() throws IOException;

  public abstract ProtoField readBytes() throws IOException;

  public abstract int getTotalBytesRead();

  public abstract int readTag() throws IOException;

  public abstract String readStringRequireUtf8() throws IOException;

  public abstract int readUInt32() throws IOException;
}
