/*
 * Static default bodies for ViewModelProvider.Factory. The class-only create path always throws,
 * and the extras-aware path checks its arguments and then calls the factory's class-only create.
 * factoryFrom builds a factory from initializers through the Companion.
 */
package lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Реализации методов ViewModelProvider.Factory по умолчанию
 */
public final class ViewModelFactories {

    static {
        ViewModelProvider.Factory.Companion companion = ViewModelProvider.Factory.Companion;
    }

    public static ViewModel createUnsupported(ViewModelProvider.Factory factory, Class modelClass) {
        // The null check runs before the throw, so a null modelClass gives a null-parameter error,
        // not UnsupportedOperationException.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    public static ViewModelProvider.Factory factoryFrom(ViewModelInitializer<?>... initializers) {
        // The varargs array goes straight to Companion.from, which builds the factory from these
        // initializers.
        return ViewModelProvider.Factory.Companion.from(initializers);
    }

    public static ViewModel createWithExtras(ViewModelProvider.Factory factory, Class modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // The extras are only null-checked, not passed on. The result is whatever the factory's
        // single-argument create returns or throws.
        return factory.create(modelClass);
    }
}
