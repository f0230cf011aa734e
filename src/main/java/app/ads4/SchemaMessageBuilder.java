/*
 * The constructor chosen decides the default message: an int argument starts from
 * AdOptionsMessage, and any Object starts from ConfigMessage.
 */
package app.ads4;

public final class SchemaMessageBuilder extends MessageBuilder implements SchemaProvider {
    public SchemaMessageBuilder(int i) {
        super(AdOptionsMessage.getDefaultInstance());
    }

    public SchemaMessageBuilder(Object obj) {
        super(ConfigMessage.getDefaultInstance());
    }
}
