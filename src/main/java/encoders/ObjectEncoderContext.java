package encoders;

import java.io.IOException;

/** Receives the fields an {@link ObjectEncoder} writes. */
public interface ObjectEncoderContext {
  ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

  ObjectEncoderContext addValue(FieldDescriptor field, Object value) throws IOException;
}
