/*
 * Small static helpers, plus a Function that wraps each ProviderEvent in a ResultWrapper. The
 * helpers join a string, a number and a string, convert a 1..6 index to a zero-based one, and
 * return a fixed one-element iterator of main dispatcher factories.
 */
package app.dispatch2;

import ApiNotifier.Mapper;
import ApiNotifier.ProviderEvent;

import java.util.function.Function;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

import tasks.ResultWrapper;
import tasks.TaskRunner;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class DispatcherFactories implements Mapper.MapperFactory, Function {

    public DispatcherFactories() {
    }

    public DispatcherFactories(TaskRunner.Factory factory, float value) {
    }

    @Override
    public final Object apply(Object obj) {
        // The cast is unchecked, so any argument that is not a ProviderEvent fails with
        // ClassCastException.
        return new ResultWrapper((ProviderEvent) obj);
    }

    /**
     * Runs the argument as a TaskRunner; the cast fails for any other type.
     */
    @Override
    public final void invoke(Object obj) {
        ((TaskRunner) obj).execute();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending; for example ("id=",
     * 42L, ";") yields a builder holding "id=42;".
     */
    public static StringBuilder concatWithLong(final String first, final long second, final String third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    public static String concatWithInt(final String first, final int second, final String third) {
        return first + second + third;
    }

    // Maps 1..5 to 0..4 and 6 to -1; anything else throws.
    public static int toZeroBased(final int oneBased) {
        if (oneBased == 1) {
            return 0;
        }
        if (oneBased == 2) {
            return 1;
        }
        if (oneBased == 3) {
            return 2;
        }
        if (oneBased == 4) {
            return 3;
        }
        if (oneBased == 5) {
            return 4;
        }
        if (oneBased == 6) {
            return -1;
        }
        // Throwing null raises a NullPointerException here.
        throw null;
    }

    // Lists the dispatcher factory directly instead of looking it up as a service.
    public static Iterator loadDispatcherFactories() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        }
        catch (Throwable e) {
            // Any failure while building the factory surfaces as ServiceConfigurationError, the
            // same error type ServiceLoader itself reports.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
