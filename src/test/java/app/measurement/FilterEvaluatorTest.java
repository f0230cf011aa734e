package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.measurement3.StringFilterSpec;

import java.util.Arrays;

import org.junit.Test;

public class FilterEvaluatorTest {

    private static Boolean match(String input, int type, String value, boolean caseSensitive, String... list) {
        return FilterEvaluator.evaluateStringFilter(input,
                new StringFilterSpec(type, value, caseSensitive, Arrays.asList(list)), null);
    }

    @Test
    public void stringFiltersMatchByTypeAndCaseAndAnswerNullWhenNotEvaluable() {
        assertTrue(match("Checkout_Done", 3, "checkout", false));
        assertFalse(match("Checkout_Done", 3, "checkout", true));
        assertTrue(match("PURCHASE", 7, null, false, "purchase", "refund"));
        // A regexp must cover the whole input; an invalid one gives no result.
        assertFalse(match("level_10_up", 2, "level_\\d+", true));
        assertTrue(match("level_10", 2, "LEVEL_\\d+", false));
        assertNull(match("x", 2, "(", true));
        // Unknown type, an in-list without values, a missing operand or input: not evaluable.
        assertNull(match("x", 1, "x", true));
        assertNull(match("x", 7, null, true));
        assertNull(match("x", 6, null, true));
        assertNull(match(null, 6, "x", true));
    }

    @Test
    public void mergeKeepsTheLatestTimeInSecondsAndTheFlagsOfEachFilterType() {
        FilterState state = new FilterState(null, "app");
        state.merge(result(4, true, null, 5_000_999L));
        state.merge(result(4, null, false, 3_000_000L));
        assertTrue(state.otherFlags.get(4));
        assertFalse(state.boolFlags.get(4));
        assertEquals(5_000L, state.timestamps.get(4));
        state.merge(result(4, null, null, 7_000_000L));
        assertEquals(7_000L, state.timestamps.get(4));
    }

    private static FilterEvaluator result(int type, Boolean booleanResult, Boolean nullableResult, Long time) {
        FilterEvaluator evaluator = new FilterEvaluator("f", 1) {
            @Override public int getFilterType() { return type; }
            @Override public boolean isPositive() { return false; }
            @Override public boolean isSet() { return false; }
        };
        evaluator.booleanResult = booleanResult;
        evaluator.nullableResult = nullableResult;
        evaluator.maxLongValue = time;
        return evaluator;
    }
}
