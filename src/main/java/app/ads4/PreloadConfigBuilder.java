/*
 * Message builder whose two constructors both start from the DefaultAdRequest instance; the int
 * argument is ignored.
 */
package app.ads4;

public final class PreloadConfigBuilder extends MessageBuilder implements SchemaProvider {
    public PreloadConfigBuilder() {
        super(DefaultAdRequest.getInstance());
    }

    public PreloadConfigBuilder(int i) {
        super(DefaultAdRequest.getInstance());
    }
}
