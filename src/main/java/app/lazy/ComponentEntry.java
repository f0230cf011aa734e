package app.lazy;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A registered component: the factory that builds it and the keys (classes or
 * ComponentFactoryHolders) it may look up.
 */
public final class ComponentEntry {
    public final ComponentRegistrar componentFactory;
    public final Set<Object> dependencies;

    public ComponentEntry(ComponentRegistrar componentFactory, Object... dependencies) {
        this.componentFactory = componentFactory;
        this.dependencies = new HashSet<>(Arrays.asList(dependencies));
    }
}
