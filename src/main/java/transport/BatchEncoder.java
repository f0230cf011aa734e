/*
 * Writes a Batch's four fields to an ObjectEncoderContext, each under its own named, numbered
 * descriptor; the shared INSTANCE holds no instance state, so it can be reused for every batch.
 */
package transport;

import app.model.Batch;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

/** Encodes the fields of a {@link Batch}. */
public final class BatchEncoder implements ObjectEncoder {
  public static final BatchEncoder INSTANCE = new BatchEncoder();

  /**
   * Tags 1 to 4 set the field numbers of the encoded form; the descriptor names differ from the
   * Batch fields paired with them below (items is written as logSourceMetrics, source as
   * globalMetrics, tag as appNamespace).
   */
  public static final FieldDescriptor windowDescriptor = FieldDescriptor.withTag("window", 1);
  public static final FieldDescriptor logSourceMetricsDescriptor =
      FieldDescriptor.withTag("logSourceMetrics", 2);
  public static final FieldDescriptor globalMetricsDescriptor =
      FieldDescriptor.withTag("globalMetrics", 3);
  public static final FieldDescriptor appNamespaceDescriptor =
      FieldDescriptor.withTag("appNamespace", 4);

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // Both casts throw ClassCastException when handed another kind of value or context.
    Batch v = (Batch) value;
    ObjectEncoderContext out = (ObjectEncoderContext) context;
    out.addValue(windowDescriptor, v.window);
    out.addValue(logSourceMetricsDescriptor, v.items);
    out.addValue(globalMetricsDescriptor, v.source);
    out.addValue(appNamespaceDescriptor, v.tag);
  }
}
