/*
 * One Object field holds either a success value or a Failure that wraps a Throwable; equals and
 * hashCode delegate to that field, and toString prints Failure(...) or Success(...).
 */
package app.lazy2;

import java.io.Serializable;

import strings.MessageBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /**
     * This takes the raw wrapped object, not a Result, so callers pass result.value; any
     * non-Failure input, including null, yields null.
     */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            // Null is rejected here, which lets hashCode call exception.hashCode without a null
            // check.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public String toString() { return MessageBuilder.start("Failure(").append(exception).append(')').toString(); }

        @Override
        public boolean equals(Object o) { return o instanceof Failure && Intrinsics.areEqual(exception, ((Failure) o).exception); }

        @Override
        public int hashCode() { return exception.hashCode(); }
    }

    @Override
    public boolean equals(Object o) {
        Object current = value;
        // Two Results are equal when their wrapped objects are, so two Failures with equal
        // exceptions also match.
        return o instanceof Result && Intrinsics.areEqual(current, ((Result<?>) o).value);
    }

    @Override
    public int hashCode() {
        Object current = value;
        return current == null ? 0 : current.hashCode();
    }

    @Override
    public String toString() {
        // A null success value prints as Success(null).
        return value instanceof Failure ? ((Failure) value).toString() : ("Success(" + value + ')');
    }

    }
