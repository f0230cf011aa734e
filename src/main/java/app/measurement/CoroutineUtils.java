/*
 * Static coroutine helpers, plus an instance that serves as a ValueSupplier.
 * handleCoroutineException sends an exception to the context's CoroutineExceptionHandler, with the
 * global uncaught handling as the fallback. runCoroutineUndispatched runs a block on the caller's
 * thread and completes a ScopeCoroutine with its result. appendResult grows a single value into a
 * list, and get reads getIfCount from ProviderSingleton's current instance.
 */
package app.measurement;

import com.ixlavan.Call.Video.gamerside.R;

import app.measurement3.ProviderSingleton;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import java.util.ArrayList;
import java.util.List;

public class CoroutineUtils implements ValueSupplier{

	public static final CoroutineUtils INSTANCE = new CoroutineUtils();

	public static final int[] nativeTypeAttrs = {R.attr.native_type};

	public static final void handleCoroutineException(final CoroutineContext context, Throwable exception) {
		try {
			final CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
			if (handler != null) {
				handler.handleException(context, exception);
				return;
			}
		} catch (final Throwable handlerError) {
			// If the handler itself throws, its error is wrapped, the original exception is
			// attached to the wrapper as suppressed, and the wrapper goes to the global handling
			// instead. When both are the same object, no wrapper is made.
			if (exception != handlerError) {
				final RuntimeException proxy = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
				ScriptFunctions.reportSuppressed(proxy, exception);
				exception = proxy;
			}
			CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
			return;
		}

		// No handler in the context: fall back to the global handling
		CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
	}

	/**
	 * Runs block at once on the calling thread. A throw from block becomes a CompletedExceptionally, so it
	 * completes completion instead of escaping directly.
	 */
	public static final Object runCoroutineUndispatched(final ScopeCoroutine completion, final ScopeCoroutine receiver, final Function2 block) {
		try {
			Object result;
			try {
				TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
				result = block.invoke(receiver, completion);
			} catch (final Throwable e) {
				result = new CompletedExceptionally(e, false);
			}
			// If block suspended, COROUTINE_SUSPENDED is returned as is, and completion is asked
			// to complete only for a direct result.
			Object outcome = IntrinsicsKt.getCOROUTINE_SUSPENDED();
			if (result != outcome) {
				final Object state = completion.makeCompletingOnce$kotlinx_coroutines_core(result);
				// If the coroutine still waits for children, the suspended marker is returned. A
				// failed state is rethrown as its cause, and any other state is unboxed into the
				// result.
				if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
					if (state instanceof CompletedExceptionally) {
						throw ((CompletedExceptionally) state).cause;
					}

					outcome = JobSupportKt.unboxState(state);
				}
			}

			return outcome;
		} catch (final Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Called with null, it returns elem itself. A second call makes an ArrayList of both values,
	 * and later calls append to it. For example, null then a, b, c gives a, then [a, b], then [a,
	 * b, c].
	 */
	public static final Object appendResult(Object rv, final Object elem) {
		if (rv == null) {
			rv = elem;
		} else if (rv instanceof ArrayList) {
			((ArrayList) rv).add(elem);
		} else {
			final ArrayList list = new ArrayList(4);
			list.add(rv);
			list.add(elem);
			rv = list;
		}

		return rv;
	}

	@Override
	public Object get() {
		List<String> keys = ConfigKeys.KEYS;
		return ProviderSingleton.instance.get().getIfCount();
	}

	/** Rethrows any throwable without having to declare it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
