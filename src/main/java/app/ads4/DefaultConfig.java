/*
 * Builder that starts from the DefaultConfigMessage default instance. The int constructor ignores
 * its argument.
 */
package app.ads4;

public final class DefaultConfig extends MessageBuilder implements SchemaProvider {
   public DefaultConfig() {
      super(DefaultConfigMessage.getDefaultInstance());
   }

   public DefaultConfig(int unused) {
      super(DefaultConfigMessage.getDefaultInstance());
   }
}
