/*
 * Pairs a string label with a list of TimedPayload entries. Both fields are final and set once in
 * the constructor, and the static block sets DEFAULT_PRIORITY to 0.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedGroup {
    public static final int DEFAULT_PRIORITY;
    public final List<TimedPayload> entries;

    public final String label;

    public NamedGroup(
            String str,
            List<TimedPayload> list) {
        this.label = str;
        this.entries = list;
    }

    static {
        DEFAULT_PRIORITY = 0;
        Collections.unmodifiableList(new ArrayList());
    }
}
