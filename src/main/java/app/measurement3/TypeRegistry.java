package app.measurement3;

/**
 * The registry of message extensions; this copy registers none, so EMPTY is the only one.
 */
public final class TypeRegistry {
    public static final TypeRegistry EMPTY = new TypeRegistry();

    private TypeRegistry() {}
}
