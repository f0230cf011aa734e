package app.measurement3;

import java.util.Collections;
import java.util.List;

/**
 * An audience string filter as FilterEvaluator.evaluateStringFilter reads it: the match type code
 * (2 regexp, 3 starts with, 4 ends with, 5 contains, 6 equals, 7 in list; 1 or none: not
 * evaluable), the comparison string (its operand), whether case counts, and the in-list values.
 */
public final class StringFilterSpec {
    private final Integer matchType;
    private final String stringValue;
    private final boolean caseSensitive;
    private final List<String> values;

    public StringFilterSpec(Integer matchType, String stringValue, boolean caseSensitive, List<String> values) {
        this.matchType = matchType;
        this.stringValue = stringValue;
        this.caseSensitive = caseSensitive;
        this.values = values == null ? Collections.<String>emptyList() : Collections.unmodifiableList(values);
    }

    public boolean hasMatchType() {
        return matchType != null;
    }

    public int getMatchType() {
        return matchType == null ? 1 : matchType;
    }

    /** Whether the comparison string is set (every type but the in-list one needs it). */
    public boolean hasValidOperator() {
        return stringValue != null;
    }

    public String getStringValue() {
        return stringValue;
    }

    public boolean isCaseSensitive() {
        return caseSensitive;
    }

    public int getValueCount() {
        return values.size();
    }

    public List<String> getValueList() {
        return values;
    }
}
