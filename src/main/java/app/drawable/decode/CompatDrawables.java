/*
 * Loads a drawable resource, trying AppCompat first and falling back to ResourcesCompat.
 */
package app.drawable.decode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class CompatDrawables {
    public static volatile boolean useAppCompat = true;

    public static Drawable loadCompatDrawable(Context context, Context context2, @DrawableRes int i, @Nullable Resources.Theme theme) {
        if (useAppCompat) {
            try {
                return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(context2, theme) : context2, i);
            } catch (NoClassDefFoundError e) {
                // A missing AppCompat class clears the volatile flag, so this call and every later
                // one skip straight to ResourcesCompat.
                useAppCompat = false;
            } catch (IllegalStateException e) {
                // The error is rethrown when both contexts belong to the same package. For a
                // context from another package, ContextCompat loads the drawable instead.
                if (context.getPackageName().equals(context2.getPackageName())) {
                    throw e;
                }
                return ContextCompat.getDrawable(context2, i);
            } catch (Resources.NotFoundException e) {
            }
        }
        // Reached after a NotFoundException from AppCompat, or when AppCompat is disabled; without
        // a given theme, the context's own theme is used.
        if (theme == null) {
            theme = context2.getTheme();
        }
        return ResourcesCompat.getDrawable(context2.getResources(), i, theme);
    }
}
