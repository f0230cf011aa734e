/*
 * Starts a MessageBuilder from CacheRequestProto's default instance; the int argument is not read.
 */
package app.ads4;

/** Builder of CacheRequestProto messages. */
public final class CacheRequestProtoBuilder extends MessageBuilder implements SchemaProvider {
    public CacheRequestProtoBuilder(int unused) {
        super(CacheRequestProto.getDefaultInstance());
    }
}
