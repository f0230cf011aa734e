package app.measurement3;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Orders script values with undefined values last. Without a callback the values' sort keys are
 * compared; otherwise the callback's numeric result decides the order.
 */
public final class PriorityComparator implements Comparator {
    public final CallbackValue callback;
    public final Environment2 env;

    public PriorityComparator(CallbackValue callback, Environment2 env) {
        this.callback = callback;
        this.env = env;
    }

    @Override
    public final int compare(Object first, Object second) {
        ScriptValue left = (ScriptValue) first;
        ScriptValue right = (ScriptValue) second;
        if (left instanceof UndefinedValue) {
            if (!(right instanceof UndefinedValue)) return 1;
            return 0;
        }
        if (right instanceof UndefinedValue) return -1;
        if (callback == null) {
            return left.toStringValue().compareTo(right.toStringValue());
        }
        ScriptValue result = callback.execute(env, Arrays.asList(left, right));
        double value = ArgChecks.toInt(result.toNumber().doubleValue());
        return (int) value;
    }
}
