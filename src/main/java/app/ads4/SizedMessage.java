package app.ads4;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** What all protobuf-lite messages share: serialising through their size and writeTo. */
public abstract class SizedMessage<
        MessageType extends SizedMessage<MessageType, BuilderType>,
        BuilderType extends MessageBuilderBase<MessageType, BuilderType>>
    implements AdRequestConfig4 {
  public int memoizedHashCode = 0;

  /** The size of this message as the given schema writes it. */
  public abstract int getSerializedSize(MessageSchema schema);

  @Override
  public final byte[] toByteArray() {
    try {
      byte[] result = new byte[getSerializedSize()];
      ByteArrayWriter output = new ByteArrayWriter(result, result.length);
      writeTo(output);
      if (output.limit - output.position != 0) {
        throw new IllegalStateException("Did not write as much data as expected.");
      }
      return result;
    } catch (IOException e) {
      throw new RuntimeException(
          "Serializing " + getClass().getName() + " to a byte array threw an IOException (should never happen).", e);
    }
  }

  @Override
  public final ByteSequence toByteString() {
    return ByteSequence.wrap(toByteArray());
  }

  /** Adds values to list, rejecting nulls; list keeps what was added before a null was met. */
  public static void addAll(Iterable values, List list) {
    values.getClass();
    if (values instanceof Collection) {
      if (list instanceof ArrayList) {
        ((ArrayList) list).ensureCapacity(list.size() + ((Collection) values).size());
      }
    }
    int begin = list.size();
    for (Object value : values) {
      if (value == null) {
        String message = "Element at index " + (list.size() - begin) + " is null.";
        for (int i = list.size() - 1; i >= begin; i--) {
          list.remove(i);
        }
        throw new NullPointerException(message);
      }
      list.add(value);
    }
  }
}
