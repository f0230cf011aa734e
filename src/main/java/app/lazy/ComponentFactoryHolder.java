package app.lazy;

/**
 * Key of a component instance that is looked up by qualifier rather than by class.
 */
public final class ComponentFactoryHolder {
}
