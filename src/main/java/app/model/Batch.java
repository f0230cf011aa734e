/*
 * Immutable holder that groups a time window, a list of named groups, a bounds holder and a string
 * tag. Its Builder is mutable; its fields start as null, an empty list, null and an empty string.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Batch {
    public static final int DEFAULT_COUNT;
    public final List<NamedGroup> items;
    public final String tag;
    public final TimeRange window;
    public final BoundsHolder source;

    /**
     * The parameter order is window, items, source, tag, which differs from the field declaration
     * order.
     */
    public Batch(
            TimeRange timeRange,
            List<NamedGroup> list,
            BoundsHolder boundsHolder, String str) {
        this.window = timeRange;
        this.items = list;
        this.source = boundsHolder;
        this.tag = str;
    }

    public static final class Builder {
        public TimeRange window = null;
        public ArrayList items = new ArrayList();
        public BoundsHolder source = null;
        public String appVersionCode = "";
    }

    static {
        DEFAULT_COUNT = 0;
        Collections.unmodifiableList(new ArrayList());
    }
}
