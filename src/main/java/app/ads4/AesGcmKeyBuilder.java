/*
 * Builder for AesGcmKeyMessage, started from its shared default instance.
 */
package app.ads4;

/** Builder of AesGcmKeyMessage messages. */
public final class AesGcmKeyBuilder extends MessageBuilder implements SchemaProvider {
    public AesGcmKeyBuilder() {
        super(AesGcmKeyMessage.getDefaultInstance());
    }
}
