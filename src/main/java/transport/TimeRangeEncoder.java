/*
 * Writes a TimeRange's start and end to an ObjectEncoderContext through the shared INSTANCE, which
 * holds no instance state.
 */
package transport;

import app.model.TimeRange;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

/** Encodes the fields of a {@link TimeRange}. */
public final class TimeRangeEncoder implements ObjectEncoder {
  public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();

  public static final FieldDescriptor startMsDescriptor = FieldDescriptor.withTag("startMs", 1);
  public static final FieldDescriptor endMsDescriptor = FieldDescriptor.withTag("endMs", 2);

  @Override
  public final void encode(Object value, Object context) throws IOException {
    TimeRange v = (TimeRange) value;
    ObjectEncoderContext out = (ObjectEncoderContext) context;
    // startMillis goes out as tag 1 startMs and endMillis as tag 2 endMs; add is used here, as in
    // LongRangeEncoder, rather than addValue.
    out.add(startMsDescriptor, v.startMillis);
    out.add(endMsDescriptor, v.endMillis);
  }
}
