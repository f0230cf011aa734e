package app.ads4;

import java.util.Collections;
import java.util.Map;

/** The annotations a keyset carries for monitoring; two are equal when they hold the same entries. */
public final class Annotations {
    public static final Annotations EMPTY = new Annotations(Collections.emptyMap());

    public final Map entries;

    private Annotations(Map entries) {
        this.entries = entries;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Annotations && entries.equals(((Annotations) obj).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
