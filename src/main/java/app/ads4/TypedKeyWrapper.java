package app.ads4;

public final class TypedKeyWrapper extends TypedKeyManagerBase {

    public TypedKeyWrapper(KeyTypeDescriptor keyManager, Class cls){
        super(keyManager, cls);
    }

}
