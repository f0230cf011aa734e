package app.registry;

/** A component factory that builds a new instance each time it is asked (ComponentFactories.newInstance). */
public interface ComponentMarker {
    Object newInstance();
}
