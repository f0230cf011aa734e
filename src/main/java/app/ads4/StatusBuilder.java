/*
 * Starts each builder from ServiceStatus's default instance; the argument is ignored.
 */
package app.ads4;

/** Builder of ServiceStatus messages. */
public final class StatusBuilder extends MessageBuilder implements SchemaProvider {
    public StatusBuilder(Object unused) {
        super(ServiceStatus.getDefaultInstance());
    }
}
