/*
 * Gives static access to the shared WindowMetricsCalculator held by its Companion. getCalculator
 * fetches it, creating it on first use, while the two test-scoped methods reset it or install a
 * decorator, which changes what later getCalculator calls return.
 */
package window;

import androidx.annotation.RestrictTo;
import androidx.window.core.ExperimentalWindowApi;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

/**
 * Simple utility class for using {@link WindowMetricsCalculator}.
 */
public final class WindowMetricsUtil {
    static {
        // Reading the Companion here makes WindowMetricsCalculator initialize as soon as this
        // class does.
        WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion;
    }

    public static WindowMetricsCalculator getCalculator() {
        return WindowMetricsCalculator.Companion.getOrCreate();
    }

    @RestrictTo(RestrictTo.Scope.TESTS)
    @ExperimentalWindowApi
    public static void resetCalculator() {
        WindowMetricsCalculator.Companion.reset();
    }

    @RestrictTo(RestrictTo.Scope.TESTS)
    @ExperimentalWindowApi
    public static void overrideDecorator(WindowMetricsCalculatorDecorator decorator) {
        WindowMetricsCalculator.Companion.overrideDecorator(decorator);
    }
}
