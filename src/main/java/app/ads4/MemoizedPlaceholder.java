/*
 * Builder that starts each LegacyProtoMessage2 from its default instance; the constructor's int is
 * not read.
 */
package app.ads4;

/** Builder of LegacyProtoMessage2 messages. */
public final class MemoizedPlaceholder extends MessageBuilder implements SchemaProvider {
    public MemoizedPlaceholder(int unused) {
        super(LegacyProtoMessage2.getDefaultInstance());
    }
}
