package app.ads4;

import java.util.Collections;
import java.util.Set;

/**
 * The set RedirectingConnector reads before it opens a connection (split from the ConnectionDefaults
 * name, which AdRendererFactory uses for other values). Nothing reads its entries and what they are is
 * not shown, so it is empty.
 */
public final class ConnectionEntries {
    public static final Set entries = Collections.emptySet();

    private ConnectionEntries() {
    }
}
