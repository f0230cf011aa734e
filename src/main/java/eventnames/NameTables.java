package eventnames;

/**
 * The parallel tables EventNameListener maps event names through. No code gives any entries
 * for them, so both are empty and every name falls back to itself.
 */
public final class NameTables {

    public static final String[] FROM = {};

    public static final String[] TO = {};

    private NameTables() {
    }
}
