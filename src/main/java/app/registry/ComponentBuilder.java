package app.registry;

/**
 * The settings of a component being declared, which InterstitialAdapter(ComponentBuilder) turns into
 * a ComponentDefinition. Only their names are known, not their types or who sets them.
 */
public final class ComponentBuilder {
    public Object name;
    public Object type;
    public Object factory;
    public Object scope;
    public Object lazy;
    public Object eager;
    public Object order;
    public Object priority;
    public Object flags;
    public Object tag;
    public Object owner;
    public Object marker;
}
