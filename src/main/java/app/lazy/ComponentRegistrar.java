package app.lazy;

/**
 * Builds one component from the container that holds its dependencies.
 */
public interface ComponentRegistrar {
    Object create(ComponentContainer container);
}
