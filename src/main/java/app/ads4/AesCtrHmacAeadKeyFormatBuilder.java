/*
 * Builder for AesCtrHmacAeadKeyFormat, started from that message's shared default instance.
 */
package app.ads4;

/** Builder of AesCtrHmacAeadKeyFormat messages. */
public final class AesCtrHmacAeadKeyFormatBuilder extends MessageBuilder implements SchemaProvider {
    public AesCtrHmacAeadKeyFormatBuilder() {
        super(AesCtrHmacAeadKeyFormat.getDefaultInstance());
    }
}
