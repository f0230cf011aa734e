/*
 * Holds the app services bundle and passes its controller up to ForwardingHost.
 */
package app.measurement;

public class ComponentBase extends ForwardingHost {

    public final AppServices measurementContext;

    public ComponentBase(AppServices services) {
        super(services.controller);
        this.measurementContext = services;
    }
}
