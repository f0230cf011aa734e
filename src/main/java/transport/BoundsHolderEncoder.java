/*
 * Writes a BoundsHolder's single field to an ObjectEncoderContext through the shared INSTANCE,
 * which holds no instance state.
 */
package transport;

import app.model.BoundsHolder;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

/** Encodes the fields of a {@link BoundsHolder}. */
public final class BoundsHolderEncoder implements ObjectEncoder {
  public static final BoundsHolderEncoder INSTANCE = new BoundsHolderEncoder();

  public static final FieldDescriptor storageMetricsDescriptor =
      FieldDescriptor.withTag("storageMetrics", 1);

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // Both casts throw ClassCastException for another kind of value or context; bounds goes out
    // under tag 1, named storageMetrics.
    BoundsHolder v = (BoundsHolder) value;
    ObjectEncoderContext out = (ObjectEncoderContext) context;
    out.addValue(storageMetricsDescriptor, v.bounds);
  }
}
