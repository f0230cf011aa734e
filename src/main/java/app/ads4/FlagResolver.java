package app.ads4;

/** Gives a flag's current value by name, or the default when it holds none. */
public interface FlagResolver {
    Boolean resolveBoolean(String name, Boolean defaultValue);

    Long resolveLong(long defaultValue, String name);

    Double resolveDouble(String name, double defaultValue);

    String resolveString(String name, String defaultValue);
}
