/*
 * Gives scripts read and write access to the event held by a SessionHolder: its name, timestamp
 * and parameter map. Each supported function name is mapped to an index, then a nested chain on
 * that index checks the argument count, evaluates arguments through the environment, and reads or
 * edits session.event in place. Edits are therefore seen by anything else holding the same
 * SessionHolder, and names outside the six go to ValueMap's own dispatch.
 */
package app.measurement3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class ParamsFunctionHandler extends ValueMap {
    public final SessionHolder session;

    // Serves the event accessor functions; any other name goes to the map's own functions.
    @Override // app.measurement3.ValueMap
    public final ScriptValue dispatch(String name, Environment2 environment, ArrayList args) {
        int index;
        // The index only routes to the branches below; "setEventName" becomes 4, and an unknown
        // name becomes -1, which fails every test and reaches super.dispatch.
        switch (name) {
            case "getEventName":
                index = 0;
                break;
            case "getTimestamp":
                index = 3;
                break;
            case "getParamValue":
                index = 1;
                break;
            case "getParams":
                index = 2;
                break;
            case "setParamValue":
                index = 5;
                break;
            case "setEventName":
                index = 4;
                break;
            default:
                index = -1;
                break;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                return super.dispatch(name, environment, args);
                            }
                            ArgChecks.checkArgCount(args, 2, "setParamValue");
                            // Both arguments are evaluated before the event is touched, so an
                            // error while evaluating them leaves params unchanged.
                            String paramName = environment.evaluate((ScriptValue) args.get(0)).toStringValue();
                            ScriptValue value = environment.evaluate((ScriptValue) args.get(1));
                            EventRecord event = session.event;
                            Object converted = ArgChecks.toJavaObject(value);
                            // A value that converts to null deletes the parameter rather than
                            // storing a null entry, so getParams no longer lists it.
                            if (converted == null) {
                                event.params.remove(paramName);
                            } else {
                                event.params.put(paramName, converted);
                            }
                            // Returns the script value as given, not the converted Java object.
                            return value;
                        }
                        ArgChecks.checkArgCount(args, 1, "setEventName");
                        ScriptValue eventName = environment.evaluate((ScriptValue) args.get(0));
                        // Only undefined and null are rejected; any other value is stored in its
                        // string form.
                        if (ScriptValue.UNDEFINED.equals(eventName) || ScriptValue.NULL.equals(eventName)) {
                            throw new IllegalArgumentException("Illegal event name");
                        }
                        session.event.name = eventName.toStringValue();
                        return new StringValue(eventName.toStringValue());
                    }
                    // The long timestamp is widened to double for the script number type, so
                    // values above 2^53 lose precision.
                    ArgChecks.checkArgCount(args, 0, "getTimestamp");
                    EventRecord event = session.event;
                    return new NumberValue((double) event.timestamp);
                }
                ArgChecks.checkArgCount(args, 0, "getParams");
                HashMap params = session.event.params;
                // A fresh map is built, so adding or removing keys on the result does not change
                // the event's params.
                ValueMap result = new ValueMap();
                for (String key : (Set<String>) params.keySet()) {
                    result.put(key, ValueConverter.fromObject(params.get(key)));
                }
                return result;
            }
            ArgChecks.checkArgCount(args, 1, "getParamValue");
            String paramName = environment.evaluate((ScriptValue) args.get(0)).toStringValue();
            EventRecord event = session.event;
            // An absent key is passed to the converter as null.
            return ValueConverter.fromObject(event.params.containsKey(paramName) ? event.params.get(paramName) : null);
        }
        ArgChecks.checkArgCount(args, 0, "getEventName");
        EventRecord event = session.event;
        return new StringValue(event.name);
    }

    /**
     * Keeps the holder, not the event, so each call reads whatever event the holder has at that
     * moment.
     */
    public ParamsFunctionHandler(SessionHolder session) {
        this.session = session;
    }
}
