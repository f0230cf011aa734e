/*
 * Evaluates two-operand comparison commands for a script interpreter. evaluate checks the argument
 * count against 2, evaluates both arguments through the environment, picks the test from the
 * command's code and returns the shared TRUE or FALSE value. Loose equality and ordering come from
 * isEqual, isLessThan and isLessThanOrEqual, which convert mixed operand types before comparing.
 * Strict equality is left to ArgChecks.strictEquals.
 */
package app.measurement3;

import java.util.ArrayList;

public final class ComparisonFunction extends CommandHandler
{
    /**
     * Registers the eight comparison commands this handler accepts.
     */
    public ComparisonFunction()
    {
        supportedCommands.add(Command.EQUALS);
        supportedCommands.add(Command.GREATER_THAN);
        supportedCommands.add(Command.GREATER_THAN_EQUALS);
        supportedCommands.add(Command.IDENTITY_EQUALS);
        supportedCommands.add(Command.IDENTITY_NOT_EQUALS);
        supportedCommands.add(Command.LESS_THAN);
        supportedCommands.add(Command.LESS_THAN_EQUALS);
        supportedCommands.add(Command.NOT_EQUALS);
    }

    public static boolean isEqual(final ScriptValue scriptValue, final ScriptValue scriptValue2) {
        // Same-class operands compare directly. Undefined or null always match, and numbers match
        // by value except that NaN never matches. Strings match by content, ApiClientBase values
        // by their boolean form, and any other values only by identity.
        if (scriptValue.getClass().equals(scriptValue2.getClass())) {
            if ((scriptValue instanceof UndefinedValue) || (scriptValue instanceof NullValue)) {
                return true;
            }
            if (scriptValue instanceof NumberValue) {
                return !Double.isNaN(scriptValue.toNumber().doubleValue()) && !Double.isNaN(scriptValue2.toNumber().doubleValue())
                        && scriptValue.toNumber().doubleValue() == scriptValue2.toNumber().doubleValue();
            }
            if (scriptValue instanceof StringValue) {
                return scriptValue.toStringValue().equals(scriptValue2.toStringValue());
            }
            if (scriptValue instanceof ApiClientBase) {
                return scriptValue.toBoolean().equals(scriptValue2.toBoolean());
            }
            return scriptValue == scriptValue2;
        }
        else {
            // Mixed classes are converted one step and retried. Undefined matches null, a string
            // beside a number becomes a number, and an ApiClientBase becomes a number. An
            // ImmutableValue beside a string or number becomes a string. Every other pairing is
            // unequal.
            if (((scriptValue instanceof UndefinedValue) || (scriptValue instanceof NullValue)) && ((scriptValue2 instanceof UndefinedValue) || (scriptValue2 instanceof NullValue))) {
                return true;
            }
            final boolean isNumber = scriptValue instanceof NumberValue;
            if (isNumber && scriptValue2 instanceof StringValue) {
                // For example, NumberValue 5 against StringValue "5" is retried as two
                // NumberValues, which match when the string's toNumber gives 5.
                return isEqual(scriptValue, new NumberValue(scriptValue2.toNumber()));
            }
            final boolean isString = scriptValue instanceof StringValue;
            if (isString && scriptValue2 instanceof NumberValue) {
                return isEqual(new NumberValue(scriptValue.toNumber()), scriptValue2);
            }
            if (scriptValue instanceof ApiClientBase) {
                return isEqual(new NumberValue(scriptValue.toNumber()), scriptValue2);
            }
            if (scriptValue2 instanceof ApiClientBase) {
                return isEqual(scriptValue, new NumberValue(scriptValue2.toNumber()));
            }
            // isString and isNumber test the first operand only.
            if ((isString || isNumber) && scriptValue2 instanceof ImmutableValue) {
                return isEqual(scriptValue, new StringValue(scriptValue2.toStringValue()));
            }
            if (scriptValue instanceof ImmutableValue && (scriptValue2 instanceof StringValue || scriptValue2 instanceof NumberValue)) {
                return isEqual(new StringValue(scriptValue.toStringValue()), scriptValue2);
            }
            return false;
        }
    }

    public static boolean isLessThan(ScriptValue scriptValue, ScriptValue scriptValue2) {
        // ImmutableValue operands are first turned into strings, so two of them compare as text.
        if (scriptValue instanceof ImmutableValue) {
            scriptValue = new StringValue(scriptValue.toStringValue());
        }
        if (scriptValue2 instanceof ImmutableValue) {
            scriptValue2 = new StringValue(scriptValue2.toStringValue());
        }
        // Two strings compare by String.compareTo, which orders by UTF-16 code units, so "B" comes
        // before "a".
        if (scriptValue instanceof StringValue && scriptValue2 instanceof StringValue) {
            return scriptValue.toStringValue().compareTo(scriptValue2.toStringValue()) < 0;
        }
        final double doubleValue = scriptValue.toNumber();
        final double doubleValue2 = scriptValue2.toNumber();
        // Any NaN operand gives false. The zero test matters because Double.compare alone would
        // rank -0.0 below 0.0; here two zeros give false.
        return !Double.isNaN(doubleValue) && !Double.isNaN(doubleValue2) && (doubleValue != 0.0 || doubleValue2 != 0.0) && (doubleValue != 0.0 || doubleValue2 != 0.0) && Double.compare(doubleValue, doubleValue2) < 0;
    }

    public static boolean isLessThanOrEqual(ScriptValue scriptValue, ScriptValue scriptValue2) {
        if (scriptValue instanceof ImmutableValue) {
            scriptValue = new StringValue(scriptValue.toStringValue());
        }
        if (scriptValue2 instanceof ImmutableValue) {
            scriptValue2 = new StringValue(scriptValue2.toStringValue());
        }
        // Tests that b is not less than a. The guard makes a NaN operand outside the string case
        // give false: for NaN and 1, 1 < NaN is false, yet the result is still false.
        return ((scriptValue instanceof StringValue && scriptValue2 instanceof StringValue) || (!Double.isNaN(scriptValue.toNumber()) && !Double.isNaN(scriptValue2.toNumber()))) && !isLessThan(scriptValue2, scriptValue);
    }

    @Override
    public final ScriptValue evaluate(final String field, final Environment2 environment2, final ArrayList list) {
        ArgChecks.checkArgCount(list, 2, ArgChecks.commandFor(field).name());


        // The left argument is evaluated before the right.
        final ScriptValue evaluate = environment2.evaluate((ScriptValue) list.get(0));
        final ScriptValue evaluate2 = environment2.evaluate((ScriptValue) list.get(1));
        // The code selects the test. 23 is equal, 48 not equal, 42 less, 43 less-or-equal, 39
        // strict equal and 40 strict not equal. 37 and 38 swap the operands to test greater and
        // greater-or-equal, and any other code goes to unsupported.
        final int ordinal = ArgChecks.commandFor(field).code;
        boolean b;
        if (ordinal != 23) {
            if (ordinal != 48) {
                if (ordinal != 42) {
                    if (ordinal != 43) {
                        switch (ordinal) {
                            default: {
                                unsupported(field);
                                throw null;
                            }
                            case 40: {
                                b = !ArgChecks.strictEquals(evaluate, evaluate2);
                                break;
                            }
                            case 39: {
                                b = ArgChecks.strictEquals(evaluate, evaluate2);
                                break;
                            }
                            case 37: {
                                b = isLessThan(evaluate2, evaluate);
                                break;
                            }
                            case 38: {
                                b = isLessThanOrEqual(evaluate2, evaluate);
                                break;
                            }
                        }
                    }
                    else {
                        b = isLessThanOrEqual(evaluate, evaluate2);
                    }
                }
                else {
                    b = isLessThan(evaluate, evaluate2);
                }
            }
            else {
                b = !isEqual(evaluate, evaluate2);
            }
        }
        else {
            b = isEqual(evaluate, evaluate2);
        }
        ScriptValue script_VALUE_OF_TRUE;
        if (b) {
            script_VALUE_OF_TRUE = ScriptValue.TRUE;
        }
        else {
            script_VALUE_OF_TRUE = ScriptValue.FALSE;
        }
        return script_VALUE_OF_TRUE;
    }
}
