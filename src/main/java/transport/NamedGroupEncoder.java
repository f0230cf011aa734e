/*
 * Writes a NamedGroup's label and entries to an ObjectEncoderContext through the shared INSTANCE,
 * which holds no instance state.
 */
package transport;

import app.model.NamedGroup;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

/** Encodes the fields of a {@link NamedGroup}. */
public final class NamedGroupEncoder implements ObjectEncoder {
  public static final NamedGroupEncoder INSTANCE = new NamedGroupEncoder();

  public static final FieldDescriptor logSourceDescriptor = FieldDescriptor.withTag("logSource", 1);
  public static final FieldDescriptor logEventDroppedDescriptor =
      FieldDescriptor.withTag("logEventDropped", 2);

  @Override
  public final void encode(Object value, Object context) throws IOException {
    NamedGroup v = (NamedGroup) value;
    ObjectEncoderContext out = (ObjectEncoderContext) context;
    // label is written as logSource under tag 1 and entries as logEventDropped under tag 2; a
    // value of another type fails the cast above.
    out.addValue(logSourceDescriptor, v.label);
    out.addValue(logEventDroppedDescriptor, v.entries);
  }
}
