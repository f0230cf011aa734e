/*
 * Stateless function, shared through INSTANCE, that wraps a String in a TokenInjector with the
 * extra argument 1 and maps null to null.
 */
package app.ads4;

public final class StringMapper implements Function {
    public static final StringMapper INSTANCE = new StringMapper();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        if (str == null) {
            return null;
        }
        return new TokenInjector(str, 1);
    }
}
