/*
 * A ComponentBase bound to AppServices that adds no behaviour of its own.
 */
package app.measurement;

public final class ServiceComponent extends ComponentBase {

    public ServiceComponent(final AppServices appServices) {
        super(appServices);
    }

}
