package app.ads4;

/**
 * Singletons of other classes that R8 had stored in KeysetManagerImpl's statics (and one discarded
 * construction from its static initializer); moved here unchanged. Nothing reads them.
 */
public final class KeysetManagerStatics {
    public static final CallbackFactory FACTORY = new CallbackFactory(0);
    public static final ProtoFactory SECOND_FACTORY = new ProtoFactory();
    public static final ObjectFactory3 THIRD_FACTORY = new ObjectFactory3();

    static {
        new ServiceLocator.Registration(0);
    }

    private KeysetManagerStatics() {
    }
}
