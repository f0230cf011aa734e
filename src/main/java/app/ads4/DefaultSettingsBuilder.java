/*
 * Message builder whose constructor starts from AdTypeMarker's default instance.
 */
package app.ads4;

public final class DefaultSettingsBuilder extends MessageBuilder implements SchemaProvider {
    public DefaultSettingsBuilder() {
        super(AdTypeMarker.getDefaultInstance());
    }
}
