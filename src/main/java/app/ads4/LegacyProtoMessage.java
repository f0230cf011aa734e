/*
 * Message builder bound to LegacyProtoMessage2's default instance. The int constructor ignores its
 * argument and does the same as the no-argument one.
 */
package app.ads4;

public final class LegacyProtoMessage extends MessageBuilder implements SchemaProvider {
    public LegacyProtoMessage() {
        super(LegacyProtoMessage2.getDefaultInstance());
    }

    public LegacyProtoMessage(int i) {
        super(LegacyProtoMessage2.getDefaultInstance());
    }
}
