/*
 * Starts a MessageBuilder from CacheSettings' default instance; the int argument is not read.
 */
package app.ads4;

/** Builder of CacheSettings messages. */
public final class CacheSettingsBuilder extends MessageBuilder implements SchemaProvider {
    public CacheSettingsBuilder(int unused) {
        super(CacheSettings.getDefaultInstance());
    }
}
