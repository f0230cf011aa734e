/*
 * Sets a content description or tooltip on a SupportMenuItem and returns the setter's result, so
 * callers can chain further calls on the item.
 */
package menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemUtil {
    @NonNull
    public static
    MenuItem withContentDescription(SupportMenuItem menuItem,
                                    @Nullable CharSequence contentDescription)
    {
        return menuItem.setContentDescription(contentDescription);
    }

    @NonNull
    public static
    MenuItem withTooltipText(SupportMenuItem menuItem,
                                    @Nullable CharSequence tooltipText)
    {
        return menuItem.setTooltipText(tooltipText);
    }
}
