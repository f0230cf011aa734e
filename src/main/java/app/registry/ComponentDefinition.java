/*
 * Holds the twelve settings of one declared component as final Object fields, each copied
 * unchanged from the constructor argument of the same name, so no field can be reassigned once the
 * definition is built.
 */
package app.registry;

/** A declared component: the settings a ComponentBuilder held, kept as given. */
public final class ComponentDefinition {
    public final Object name;
    public final Object type;
    public final Object factory;
    public final Object scope;
    public final Object lazy;
    public final Object eager;
    public final Object order;
    public final Object priority;
    public final Object flags;
    public final Object tag;
    public final Object owner;
    public final Object marker;

    /**
     * Arguments are stored in field order with no checks or conversions, and null stays null;
     * since every parameter is an Object, two swapped arguments still compile, so callers must
     * keep this exact order.
     */
    public ComponentDefinition(Object name, Object type, Object factory, Object scope, Object lazy, Object eager,
            Object order, Object priority, Object flags, Object tag, Object owner, Object marker) {
        this.name = name;
        this.type = type;
        this.factory = factory;
        this.scope = scope;
        this.lazy = lazy;
        this.eager = eager;
        this.order = order;
        this.priority = priority;
        this.flags = flags;
        this.tag = tag;
        this.owner = owner;
        this.marker = marker;
    }
}
