/*
 * Holds one ComponentFactory4 in a final field for other code to read.
 */
package app.ads4;

public final class ServiceHolder {
    public final ComponentFactory4 componentFactory;

    public ServiceHolder(final ComponentFactory4 componentFactory) {
        this.componentFactory = componentFactory;
    }
}
