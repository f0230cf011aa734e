/*
 * Builds one shared GassMessage when the class loads, setting its version to "E" on the builder's
 * instance before building.
 */
package app.ads4;

public final class DefaultConfig2 {
  public static final GassMessage DEFAULT_INSTANCE;

  static {
    MessageBuilder builder = GassMessage.newBuilder();
    builder.ensureMutable();
    GassMessage.setVersion((GassMessage)builder.instance, "E");
    DEFAULT_INSTANCE = (GassMessage)builder.build();
  }

}
