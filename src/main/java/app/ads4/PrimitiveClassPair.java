/*
 * Pairs a given primitive class with the fixed TokenEntry class.
 */
package app.ads4;

public class PrimitiveClassPair {
    public final Class primitiveClass;
    public final Class protoClass;

    public PrimitiveClassPair(Class cls) {
        Class cls2 = TokenEntry.class;
        this.primitiveClass = cls;
        this.protoClass = cls2;
    }
}
