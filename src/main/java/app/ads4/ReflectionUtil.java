package app.ads4;

/**
 * protobuf's schema helpers as MessageSchema2 reaches them: the full-runtime message class, looked up
 * once the way ProtoSchemas looks up the full-runtime extension schema; null when only the lite runtime
 * is present.
 */
public final class ReflectionUtil {
    public static final Class messageClass = loadMessageClass();

    private static Class loadMessageClass() {
        try {
            return Class.forName("com.google.protobuf.GeneratedMessageV3");
        } catch (Throwable e) {
            return null;
        }
    }
}
