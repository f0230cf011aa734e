/*
 * Static helper that returns the library's shared empty CreationExtras instance, so every caller
 * gets the same object.
 */
package lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Всегда возвращает пустые CreationExtras
 */
public final class CreationExtrasHelper {

    public static @NonNull CreationExtras emptyExtras(HasDefaultViewModelProviderFactory owner) {
        return CreationExtras.Empty.INSTANCE;
    }
}
