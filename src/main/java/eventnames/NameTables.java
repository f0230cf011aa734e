package eventnames;

/**
 * The parallel tables EventNameListener maps event names through. The first commit holds no entries
 * for them, so both are empty and every name falls back to itself.
 */
public final class NameTables {

    public static final String[] FROM = {};

    public static final String[] TO = {};

    private NameTables() {
    }
}
