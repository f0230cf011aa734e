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
}
