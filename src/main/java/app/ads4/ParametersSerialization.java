package app.ads4;

/**
 * The serialized form of a key's parameters (Tink's proto parameters serialization), the class
 * TypedClassHolder pairs with every parameters class it is given, as PrimitiveClassPair pairs key
 * classes with TokenEntry, the serialized key. Only the class itself is used.
 */
public final class ParametersSerialization {
    private ParametersSerialization() {
    }
}
