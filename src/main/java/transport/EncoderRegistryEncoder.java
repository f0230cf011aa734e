/*
 * Writes an EncoderRegistry to an ObjectEncoderContext as one field, through the shared INSTANCE,
 * which holds no instance state.
 */
package transport;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

/** Encodes the fields of a {@link EncoderRegistry}. */
public final class EncoderRegistryEncoder implements ObjectEncoder {
  public static final EncoderRegistryEncoder INSTANCE = new EncoderRegistryEncoder();

  public static final FieldDescriptor clientMetricsDescriptor =
      FieldDescriptor.withTag("clientMetrics", 1);

  @Override
  public final void encode(Object value, Object context) throws IOException {
    EncoderRegistry v = (EncoderRegistry) value;
    ObjectEncoderContext out = (ObjectEncoderContext) context;
    // The value written is whatever getEncoderConfig returns at encoding time, under tag 1 named
    // clientMetrics.
    out.addValue(clientMetricsDescriptor, v.getEncoderConfig());
  }
}
