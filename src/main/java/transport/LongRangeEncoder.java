/*
 * Writes a LongRange's two bounds to an ObjectEncoderContext through the shared INSTANCE, which
 * holds no instance state.
 */
package transport;

import app.model.LongRange;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

/** Encodes the fields of a {@link LongRange}. */
public final class LongRangeEncoder implements ObjectEncoder {
  public static final LongRangeEncoder INSTANCE = new LongRangeEncoder();

  public static final FieldDescriptor currentCacheSizeBytesDescriptor =
      FieldDescriptor.withTag("currentCacheSizeBytes", 1);
  public static final FieldDescriptor maxCacheSizeBytesDescriptor =
      FieldDescriptor.withTag("maxCacheSizeBytes", 2);

  @Override
  public final void encode(Object value, Object context) throws IOException {
    LongRange v = (LongRange) value;
    ObjectEncoderContext out = (ObjectEncoderContext) context;
    // Uses add rather than addValue, as TimeRangeEncoder does for its millisecond fields; the
    // lower bound goes out as tag 1 currentCacheSizeBytes, the upper bound as tag 2
    // maxCacheSizeBytes.
    out.add(currentCacheSizeBytesDescriptor, v.lowerBound);
    out.add(maxCacheSizeBytesDescriptor, v.upperBound);
  }
}
