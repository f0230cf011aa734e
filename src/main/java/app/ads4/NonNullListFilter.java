/*
 * Function that copies a List into a new ArrayList, keeping order and dropping null elements; a
 * shared INSTANCE is provided.
 */
package app.ads4;

import java.util.ArrayList;
import java.util.List;

public final class NonNullListFilter implements Function {
    public static final NonNullListFilter INSTANCE;

    static {
        NonNullListFilter nonNullListFilter = new NonNullListFilter();
        INSTANCE = nonNullListFilter;
    }

    public NonNullListFilter() {
    }

    @Override
    public final Object apply(Object obj) {
        ArrayList filtered = new ArrayList();
        // A non-List argument throws ClassCastException; the input list itself is left unchanged.
        for (Object item : (List) obj) {
            if (item != null) {
                filtered.add(item);
            }
        }
        return filtered;
    }
}
