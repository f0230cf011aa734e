package protoencoding;

import java.io.IOException;
import java.util.Map;

/** The object and value encoders by type, with the fallback for a type registered in neither. */
public final class EncoderRegistryImpl {
  public final Map objectEncoders;
  public final Map valueEncoders;
  public final EncoderConfig fallbackEncoder;

  public EncoderRegistryImpl(Map objectEncoders, Map valueEncoders, EncoderConfig fallbackEncoder) {
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /** The fallback: a type with no encoder cannot be written. */
  public static final class Defaults implements EncoderConfig {
    public static final Defaults INSTANCE = new Defaults();

    @Override
    public void encode(Object value, Object context) throws IOException {
      throw new IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
  }
}
