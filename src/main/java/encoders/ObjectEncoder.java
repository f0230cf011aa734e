package encoders;

import java.io.IOException;

/** Writes the fields of one object type into an {@link ObjectEncoderContext}. */
public interface ObjectEncoder {
  void encode(Object value, Object context) throws IOException;
}
