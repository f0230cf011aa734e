/*
 * Static helpers sit beside a ValueSupplier whose get() returns getOffsetGamma() from the provider
 * singleton's current value. The helpers resume Kotlin continuations, escape byte strings, map
 * ordinals to small values and compare objects that may be null. SessionState relies on the
 * null-tolerant comparison to decide whether a setter changed anything.
 */
package app.measurement;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;
import app.measurement3.ByteString2;
import app.measurement3.ProviderSingleton;

import java.util.List;

public final class ResultSupplier implements ValueSupplier {

    public static final ResultSupplier INSTANCE = new ResultSupplier();

    /**
     * Converts the task's state into a Kotlin Result: a failure if an exceptional result exists,
     * otherwise a success. With trySyncResume true, target must be a DispatchedContinuation or the
     * cast throws ClassCastException.
     */
    public static final void resumeWithResult(DispatchedTask continuation, Continuation target, boolean trySyncResume) {
        // takeState is called once, and the same state feeds both the exception check and the
        // success value.
        Object state = continuation.takeState$kotlinx_coroutines_core();
        Throwable throwable = continuation.getExceptionalResult$kotlinx_coroutines_core(state);
        Object result = throwable != null ? ResultKt.createFailure(throwable) : continuation.getSuccessfulResult$kotlinx_coroutines_core(state);
        if (!trySyncResume) {
            target.resumeWith(result);
            return;
        }
        DispatchedContinuation dispatchedCoroutine = (DispatchedContinuation) target;
        Continuation continuation2 = dispatchedCoroutine.continuation;
        Object positioned = dispatchedCoroutine.countOrElement;
        CoroutineContext context = continuation2.getContext();
        // Installs the continuation's thread context before resuming; oldState is what must be put
        // back afterwards.
        Object oldState = ThreadContextKt.updateThreadContext(context, positioned);
        // When elements were installed, updateUndispatchedCompletion may return an
        // UndispatchedCoroutine, which then decides in the finally block whether the context is
        // restored.
        UndispatchedCoroutine resume = oldState != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(continuation2, context, oldState) : null;
        try {
            dispatchedCoroutine.continuation.resumeWith(result);
            Unit unit = Unit.INSTANCE;
        } finally {
            // The thread state is restored here unless an undispatched job keeps it
            if (resume == null || resume.clearThreadContext()) {
                ThreadContextKt.restoreThreadContext(context, oldState);
            }
        }
    }

    /**
     * Produces C-style escapes: named escapes for bell, backspace, tab, newline, vertical tab,
     * form feed, carriage return, both quotes and backslash. Other bytes from 32 to 126 are copied
     * as characters.
     */
    public static String escapeBytes(ByteString2 byteString) {
        StringBuilder stringBuilder = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte b = byteString.byteAt(i);
            switch (b) {
                case 7:
                    stringBuilder.append("\\a");
                    break;
                case 8:
                    stringBuilder.append("\\b");
                    break;
                case 9:
                    stringBuilder.append("\\t");
                    break;
                case 10:
                    stringBuilder.append("\\n");
                    break;
                case 11:
                    stringBuilder.append("\\v");
                    break;
                case 12:
                    stringBuilder.append("\\f");
                    break;
                case 13:
                    stringBuilder.append("\\r");
                    break;
                case 34:
                    stringBuilder.append("\\\"");
                    break;
                case 39:
                    stringBuilder.append("\\'");
                    break;
                case 92:
                    stringBuilder.append("\\\\");
                    break;
                default:
                    // Non-printable bytes are written as a three-digit octal escape
                    if (b < 32 || b > 126) {
                        stringBuilder.append('\\');
                        stringBuilder.append((char) (((b >>> 6) & 3) + 48));
                        stringBuilder.append((char) (((b >>> 3) & 7) + 48));
                        stringBuilder.append((char) ((b & 7) + 48));
                        break;
                    }
                    stringBuilder.append((char) b);
                    break;
            }
        }
        String str = stringBuilder.toString();
        return str;
    }

    // Maps a zero-based ordinal to its value, falling back to 1
    public static int findByOrdinal(int ordinal) {
        // Example: ordinal 3 matches value 4 and returns 4, while ordinal 6 or -1 matches nothing
        // and falls through to 1.
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int j = 0; j < 6; j++) {
            int value = values[j];
            boolean match = (value - 1) == ordinal;
            if (value == 0) {
                throw null;
            }
            if (match) {
                return value;
            }
        }
        return 1;
    }

    @Override
    public Object get() {
        List def = ConfigKeys.KEYS;
        return ProviderSingleton.instance.get().getOffsetGamma();
    }

    /**
     * True when both arguments are the same object or both are null. A null first argument with a
     * non-null second gives false; otherwise the first argument's equals decides.
     */
    public static boolean equalsNullSafe(Object a, Object b) {
        boolean eq = false;
        if (a == b) {
            return true;
        }
        if (a == null) {
            return eq;
        }
        if (!a.equals(b)) {
            return false;
        }
        return true;
    }
}
