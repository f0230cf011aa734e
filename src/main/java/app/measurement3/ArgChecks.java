package app.measurement3;

import java.util.List;

/**
 * Argument checks and value conversions shared by the script commands and functions.
 */
public final class ArgChecks {
    private ArgChecks() {}

    public static void checkArgCount(List args, int count, String name) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, count, args.size()));
        }
    }

    public static void checkMinArgs(List args, int count, String name) {
        if (args.size() < count) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", name, count, args.size()));
        }
    }

    public static void checkMaxArgs(List args, int count, String name) {
        if (args.size() > count) {
            throw new IllegalArgumentException(String.format("%s operation requires at most %s parameters found %s", name, count, args.size()));
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Truncates toward zero; NaN gives 0 and infinities stay. */
    public static double toInteger(double value) {
        if (Double.isNaN(value)) {
            return 0.0;
        }
        if (Double.isInfinite(value) || value == 0.0) {
            return value;
        }
        return (value > 0 ? 1 : -1) * Math.floor(Math.abs(value));
    }

    public static int toInt(double value) {
        return (int) toInteger(value);
    }

    /** The command whose code is the given name. */
    public static Command commandFor(String name) {
        if (name != null) {
            for (Command command : Command.values()) {
                if (command.toString().equals(name)) {
                    return command;
                }
            }
        }
        throw new IllegalArgumentException(String.format("Unsupported commandId %s", name));
    }

    /** Same type and same value; NaN equals nothing, and other values must be the same object. */
    public static boolean strictEquals(ScriptValue a, ScriptValue b) {
        if (!a.getClass().equals(b.getClass())) {
            return false;
        }
        if (a instanceof UndefinedValue || a instanceof NullValue) {
            return true;
        }
        if (a instanceof NumberValue) {
            double x = a.toNumber();
            double y = b.toNumber();
            return !Double.isNaN(x) && !Double.isNaN(y) && x == y;
        }
        if (a instanceof StringValue || a instanceof ApiClientBase) {
            return a.equals(b);
        }
        return a == b;
    }

    /**
     * The Java value of a script value, the reverse of ValueConverter.fromObject: null for undefined
     * and null, String, Double, Boolean, and lists and maps of those.
     */
    public static Object toJavaObject(ScriptValue value) {
        if (value == null || value instanceof UndefinedValue || value instanceof NullValue) {
            return null;
        }
        if (value instanceof StringValue) {
            return ((StringValue) value).value;
        }
        if (value instanceof NumberValue) {
            return ((NumberValue) value).value;
        }
        if (value instanceof ApiClientBase) {
            return ((ApiClientBase) value).value;
        }
        if (value instanceof ScriptArray) {
            java.util.ArrayList list = new java.util.ArrayList();
            for (Object item : ((ScriptArray) value).toList()) {
                list.add(toJavaObject((ScriptValue) item));
            }
            return list;
        }
        if (value instanceof ValueMap) {
            java.util.HashMap map = new java.util.HashMap();
            for (Object o : ((ValueMap) value).properties.entrySet()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) o;
                map.put(entry.getKey(), toJavaObject((ScriptValue) entry.getValue()));
            }
            return map;
        }
        throw new IllegalArgumentException("Invalid value type: " + value.getClass().getSimpleName());
    }

    /** The members of a script object as a Java map, each value converted by toJavaObject. */
    public static java.util.HashMap toMap(ValueMap map) {
        return (java.util.HashMap) toJavaObject(map);
    }
}
