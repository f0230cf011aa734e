/*
 * Implements a script-callable function that evaluates three arguments (an event name, a numeric
 * timestamp and a parameter map) and appends them as one record to the shared event recorder,
 * returning the empty value. The argument count is checked against three before anything is
 * evaluated.
 */
package app.measurement3;

import java.util.HashMap;
import java.util.List;

public final class EventLogFunction extends CallbackValue {
    public final EventRecorder eventRecorder;

    public EventLogFunction(EventRecorder eventRecorder) {
        super("internal.eventLogger");
        this.eventRecorder = eventRecorder;
    }

    @Override
    public final ScriptValue execute(Environment2 environment, List list) {
        ArgChecks.checkArgCount(list, 3, this.name);
        String eventName = environment.evaluate((ScriptValue) list.get(0)).toStringValue();
        long timestamp = (long) ArgChecks.toInteger(environment.evaluate((ScriptValue) list.get(1)).toNumber());
        ScriptValue scriptValueEvaluate = environment.evaluate((ScriptValue) list.get(2));
        // A third argument that is not a map yields empty parameters rather than an error.
        HashMap map = scriptValueEvaluate instanceof ValueMap ? ArgChecks.toMap((ValueMap) scriptValueEvaluate) : new HashMap();
        this.eventRecorder.events.add(new EventRecord(eventName, timestamp, map));
        return ScriptValue.EMPTY;
    }
}
