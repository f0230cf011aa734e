package app.measurement;

import app.ads4.ByteSequence;
import app.measurement3.ObjectFlagSupplier;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public class TextUtil implements ValueSupplier {
  public static final TextUtil INSTANCE = new TextUtil();
  public static TextUtil current;

  public static String escapeBytes(ByteSequence byteSequence) {
    StringBuilder builder = new StringBuilder(byteSequence.size());
    for (int i = 0; i < byteSequence.size(); i++) {
      byte b = byteSequence.internalByteAt(i);
      if (b == '\"') {
        builder.append("\\\"");
      } else if (b == '\'') {
        builder.append("\\'");
      } else if (b == '\\') {
        builder.append("\\\\");
      } else if (b == '\n') {
        builder.append("\\n");
      } else if (b == '\r') {
        builder.append("\\r");
      } else if (b == '\t') {
        builder.append("\\t");
      } else if (b == 11) {
        builder.append("\\v");
      } else if (b == '\b') {
        builder.append("\\b");
      } else if (b == '\f') {
        builder.append("\\f");
      } else if (b == 7) {
        builder.append("\\a");
      }

      // Handle printable ASCII characters (space to ~)
      else if (b >= 32 && b <= 126) {
        builder.append((char) b);
      } else {
        // Convert to 3-digit octal format
        builder.append('\\');
        builder.append((char) ((b >>> 6 & 3) + '0'));
        builder.append((char) ((b >>> 3 & 7) + '0'));
        builder.append((char) (('\u0007' & b) + '0'));
      }
    }
    return builder.toString();
  }

  @Override
  public Object get() {
    List<?> keys = ConfigKeys.KEYS;
    return ObjectFlagSupplier.INSTANCE.get().getValue();
  }

  public static final int nextCapacity(int capacity) {
    return capacity < 0 ? capacity :
        (capacity < 3 ? capacity + 1 : (capacity < 1073741824 ? (int) ((float) capacity / 0.75F + 1.0F) : Integer.MAX_VALUE));
  }

  public static final <K, V> Map<K, V> singletonFirst(Map<K, V> $this$singleton) {
    Intrinsics.checkNotNullParameter($this$singleton, "<this>");
    Map.Entry<K, V> entry = $this$singleton.entrySet().iterator().next();
    Map<K, V> singleton = Collections.singletonMap(entry.getKey(), entry.getValue());
    Intrinsics.checkNotNullExpressionValue(singleton, "with(entries.iterator().\u2026ingletonMap(key, value) }");
    return singleton;
  }
}
