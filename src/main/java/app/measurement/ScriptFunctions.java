/*
 * Helpers for a script value runtime. invokeMember calls a named function member on an object
 * value, with a built-in hasOwnProperty fallback, and wrap puts a ValueSource inside a wrapper at
 * most once. checkArgument and reportSuppressed are small guards, and the instance serves as a
 * ValueSupplier reading getElseCount from ProviderSingleton.
 */
package app.measurement;

import app.measurement3.ArgChecks;
import app.measurement3.CallbackValue;
import app.measurement3.Environment2;
import app.measurement3.ImmutableValue;
import app.measurement3.ProviderSingleton;
import app.measurement3.ScriptValue;
import app.measurement3.SerializableValueWrapper;
import app.measurement3.StringValue;
import app.measurement3.ValueSource;
import app.measurement3.ValueWrapper;
import app.platform.PlatformSupport;
import app.runtime.NullChecks;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ScriptFunctions implements ValueSupplier {

	public static final ScriptFunctions INSTANCE = new ScriptFunctions();

	public static ScriptValue invokeMember(final ImmutableValue value, final StringValue key, final Environment2 env, final ArrayList<ScriptValue> args) {
		// A member that exists takes precedence over the built-in, so an object defining its own
		// hasOwnProperty gets that member called. A member that is not a CallbackValue is an error
		// and does not fall through.
		if (value.hasMember(key.value)) {
			final ScriptValue member = value.getMember(key.value);
			if (member instanceof CallbackValue) {
				return ((CallbackValue) member).execute(env, args);
			} else {
				throw new IllegalArgumentException(String.format("%s is not a function", key.value));
			}
		} else if ("hasOwnProperty".equals(key.value)) {
			ArgChecks.checkArgCount(args, 1, "hasOwnProperty");
			// The argument is first evaluated in env, and its string form is the member name
			// tested.
			final ScriptValue first = env.evaluate(args.get(0));
			return (value.hasMember(first.toStringValue()) ? ScriptValue.TRUE : ScriptValue
					.FALSE);
		}

		throw new IllegalArgumentException(String.format("Object has no function %s", key.value));
	}

	public static ValueSource wrap(final ValueSource source) {
		// Sources already in either wrapper come back unchanged, so wrapping twice does not nest.
		// Other Serializable sources get the serializable wrapper.
		if ((source instanceof ValueWrapper) || (source instanceof SerializableValueWrapper)) {
			return source;
		} else if (source instanceof Serializable) {
			return new SerializableValueWrapper(source);
		} else {
			return new ValueWrapper(source);
		}
	}

	/**
	 * Ensures the truth of an expression involving one or more parameters to
	 * the calling method.
	 *
	 * @param expression
	 *            a boolean expression
	 * @throws IllegalArgumentException
	 *             if {@code expression} is false
	 */
	public static void checkArgument(final boolean expression) {
		if (!expression) {
			throw new IllegalArgumentException();
		}
	}

	@Override
	public Object get() {
		List<String> keys = ConfigKeys.KEYS;
		return ProviderSingleton.instance.get().getElseCount();
	}

	public static final void reportSuppressed(Throwable throwable, Throwable exception) {
		NullChecks.checkParameter(throwable, "<this>");
		NullChecks.checkParameter(exception, "exception");
		// Attaching an exception to itself is skipped.
		if (throwable != exception)
			PlatformSupport.IMPLEMENTATION.addSuppressed(throwable, exception);
	}
}
