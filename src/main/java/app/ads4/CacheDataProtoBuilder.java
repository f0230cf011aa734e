/*
 * Starts a MessageBuilder from CacheDataProto's default instance; the int argument is not read.
 */
package app.ads4;

/** Builder of CacheDataProto messages. */
public final class CacheDataProtoBuilder extends MessageBuilder implements SchemaProvider {
    public CacheDataProtoBuilder(int unused) {
        super(CacheDataProto.getDefaultInstance());
    }
}
