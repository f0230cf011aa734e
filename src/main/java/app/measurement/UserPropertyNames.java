package app.measurement;

/**
 * The names EventLogFormatter labels in verbose logs, each with its label at the same index. No
 * entries are given for them, so both are empty and every name is shown as it is.
 */
public final class UserPropertyNames {
    public static final String[] names = {};
    public static final String[] reservedNames = {};

    private UserPropertyNames() {}
}
