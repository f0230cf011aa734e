package theme;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads attributes from the context's theme.
 */
public final class AttributeResolver {
    private AttributeResolver() {}

    /** The theme's boolean for the attribute, or the default when the theme has none. */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
