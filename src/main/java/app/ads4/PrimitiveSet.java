package app.ads4;

/**
 * A key manager bound to one of the primitive classes it makes; KeysetWrapper hands it out.
 */
public class PrimitiveSet implements PrimitiveProvider {
    public final KeyManagerBase keyManager;
    public final Class primitiveClass;

    /** @throws IllegalArgumentException if the manager has no factory for primitiveClass */
    public PrimitiveSet(KeyManagerBase keyManager, Class primitiveClass) {
        if (!keyManager.factoriesByPrimitive.containsKey(primitiveClass)) {
            throw new IllegalArgumentException("Key manager " + keyManager.getKeyTypeName()
                    + " does not support primitive class " + primitiveClass.getName());
        }
        this.keyManager = keyManager;
        this.primitiveClass = primitiveClass;
    }
}
