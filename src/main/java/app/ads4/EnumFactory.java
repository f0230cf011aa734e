/*
 * Each new builder starts from ProtoFactory's default instance; the class adds nothing else.
 */
package app.ads4;

/** Builder of ProtoFactory messages. */
public final class EnumFactory extends MessageBuilder implements SchemaProvider {
    public EnumFactory() {
        super(ProtoFactory.getDefaultInstance());
    }
}
