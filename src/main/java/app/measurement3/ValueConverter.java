/*
 * Converts a Java value to a script value by its type, recursing into lists and maps so nested
 * params become nested script arrays and objects.
 */
package app.measurement3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns the Java values of event params into script values; ArgChecks.toJavaObject goes back.
 */
public final class ValueConverter {
    private ValueConverter() {
    }

    public static ScriptValue fromObject(Object value) {
        if (value == null) {
            return ScriptValue.NULL;
        }
        if (value instanceof String) {
            return new StringValue((String) value);
        }
        if (value instanceof Number) {
            // Every Number becomes a double, so a long beyond 2^53 may lose precision.
            return new NumberValue(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? ScriptValue.TRUE : ScriptValue.FALSE;
        }
        if (value instanceof List) {
            ArrayList items = new ArrayList();
            for (Object item : (List) value) {
                items.add(fromObject(item));
            }
            return new ScriptArray(items);
        }
        if (value instanceof Map) {
            ValueMap map = new ValueMap();
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                // Keys become strings through String.valueOf, so a null key becomes "null", and
                // keys 1 and "1" collide, the one put last winning.
                map.put(String.valueOf(entry.getKey()), fromObject(entry.getValue()));
            }
            return map;
        }
        // Other types, such as arrays or dates, are rejected.
        throw new IllegalArgumentException("Invalid value type: " + value.getClass().getName());
    }
}
