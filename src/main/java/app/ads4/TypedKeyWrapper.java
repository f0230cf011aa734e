/*
 * PrimitiveSet subtype that passes a key manager and a class straight to its parent.
 */
package app.ads4;

public final class TypedKeyWrapper extends PrimitiveSet {

    public TypedKeyWrapper(KeyManagerBase keyManager, Class cls){
        super(keyManager, cls);
    }

}
