/*
 * Evaluates audience filter conditions against string and numeric values with three-valued
 * results: true, false, or null when the filter or the input cannot be evaluated. Subclasses
 * supply the filter type and flags. The static helpers do the matching, and negate applies a
 * filter's inversion while keeping null as null.
 */
package app.measurement;

import app.connection2.Preconditions;
import app.measurement3.ClientInfo;
import app.measurement3.StringFilterSpec;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class FilterEvaluator {

    /**
     * Identify the filter; both are set once in the constructor.
     */
    public final String filterName;
    public final int filterId;
    /**
     * These result and bound fields start null and are not assigned by this class's own methods.
     */
    public Boolean booleanResult;
    public Boolean nullableResult;
    public Long maxLongValue;
    public Long minLongValue;

    public FilterEvaluator(String filterName, int filterId) {
        this.filterName = filterName;
        this.filterId = filterId;
    }

    public abstract int getFilterType();

    public abstract boolean isPositive();

    public abstract boolean isSet();

    /**
     * Returns null for a null input, a match type that is unset or 1, an in-list filter with no
     * values, an invalid operator, a missing comparison value, or a bad regular expression.
     */
    public static Boolean evaluateStringFilter(String input, StringFilterSpec matchType, TaggedLogger logger) {
        Boolean isAndResult = null;
        String getStringValue;
        Preconditions.checkNotNullReference(matchType);
        if (input == null) {
            return null;
        }
        if (matchType.hasMatchType() && matchType.getMatchType() != 1) {
            if (matchType.getMatchType() == 7) {
                if (matchType.getValueCount() == 0) {
                    return null;
                }
            } else if (!matchType.hasValidOperator()) {
                return null;
            }
            int matchTypeValue = matchType.getMatchType();
            boolean caseSensitive = matchType.isCaseSensitive();
            // Folding uses Locale.ENGLISH so results do not change with the device locale; regexp
            // (2) keeps its pattern as written and relies on regex flags, and in-list (7) folds
            // its value list instead.
            if (!caseSensitive && matchTypeValue != 2 && matchTypeValue != 7) {
                getStringValue = matchType.getStringValue().toUpperCase(Locale.ENGLISH);
            } else {
                getStringValue = matchType.getStringValue();
            }
            List<String> matchValues;
            if (matchType.getValueCount() == 0) {
                matchValues = null;
            } else {
                matchValues = matchType.getValueList();
                // Builds a folded copy of the value list when matching ignores case, so it can be
                // compared with the folded input.
                if (!caseSensitive) {
                    List<String> matchValuesList = new ArrayList<>(matchValues.size());
                    for (String value : matchValues) {
                        matchValuesList.add(value.toUpperCase(Locale.ENGLISH));
                    }
                    matchValues = Collections.unmodifiableList(matchValuesList);
                }
            }
            String matchPattern = matchTypeValue == 2 ? getStringValue : null;
            // In-list needs a non-empty value list and every other type needs a string value;
            // otherwise the result stays null.
            if (matchTypeValue == 7 ? matchValues != null && !matchValues.isEmpty() : getStringValue != null) {
                // Folds the input to match the folded values; for example "Hello" checked
                // case-insensitively for starts-with "he" becomes "HELLO" against "HE", which
                // gives true.
                if (!caseSensitive && matchTypeValue != 2) {
                    input = input.toUpperCase(Locale.ENGLISH);
                }
                // 2: regexp, 3: starts with, 4: ends with, 5: contains, 6: equals, 7: in list
                switch (matchTypeValue - 1) {
                    // The switch is on the match type minus one, so case 1 is regexp (2) and case
                    // 6 is in-list (7).
                    case 1:
                        if (matchPattern == null) {
                            break;
                        }
                        int caseSensitiveResult = caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
                        try {
                            // matches() requires the whole input to fit the pattern, not just a
                            // substring.
                            isAndResult = Pattern.compile(matchPattern, caseSensitiveResult).matcher(input).matches();
                        } catch (PatternSyntaxException e) {
                            // An invalid pattern is logged only when a logger is passed, and the
                            // result stays null rather than false.
                            if (logger != null) {
                                logger.warnLogger.logWithArg(matchPattern, "Invalid regular expression in REGEXP audience filter. expression");
                            }
                        }
                        break;
                    case 2:
                        isAndResult = input.startsWith(getStringValue);
                        break;
                    case 3:
                        isAndResult = input.endsWith(getStringValue);
                        break;
                    case 4:
                        isAndResult = input.contains(getStringValue);
                        break;
                    case 5:
                        isAndResult = input.equals(getStringValue);
                        break;
                    case 6:
                        if (matchValues == null) {
                            break;
                        }
                        // Exact membership test of the input, already folded when matching ignores
                        // case.
                        isAndResult = matchValues.contains(input);
                        break;
                    default:
                        break;
                }
            }
        }
        return isAndResult;
    }

    /**
     * Returns null when the base flag is missing, the policy is 1, the needed comparison value or
     * min and max are absent or not numeric, or BigDecimal parsing fails.
     */
    public static Boolean evaluateNumericFilter(BigDecimal targetNumber, ClientInfo filter, double epsilon) {

        BigDecimal thresholdBigDecimal;
        BigDecimal minThresholdBigDecimal;
        BigDecimal maxThresholdBigDecimal;
        Boolean result = null;
        Preconditions.checkNotNullReference(filter);
        if (!filter.hasBaseFlag() || filter.getPolicy() == 1) {
            return null;
        }
        if (filter.getPolicy() != 5) {
            if (!filter.hasComparisonValue()) {
                return null;
            }
        } else {
            if (!filter.hasMinValue() || !filter.hasMaxValue()) {
                return null;
            }
        }
        int policy = filter.getPolicy();
        if (filter.getPolicy() == 5) {
            // Between (5) needs both bounds; other policies use the single comparison value.
            if (!NumericStrings.isNumeric(filter.getMinValue()) || !NumericStrings.isNumeric(filter.getMaxValue())) {
                return null;
            }

            try {
                minThresholdBigDecimal = new BigDecimal(filter.getMinValue());
                maxThresholdBigDecimal = new BigDecimal(filter.getMaxValue());
                thresholdBigDecimal = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            if (!NumericStrings.isNumeric(filter.getComparisonValue())) {
                return null;
            }
            try {
                thresholdBigDecimal = new BigDecimal(filter.getComparisonValue());
                minThresholdBigDecimal = null;
                maxThresholdBigDecimal = null;
            } catch (NumberFormatException e) {
                return null;
            }

        }
        // Guards the switch below so that it only runs with the threshold its policy needs.
        if (policy == 5 ? minThresholdBigDecimal == null : thresholdBigDecimal == null) {
            return null;
        }

        // 2: less than, 3: greater than, 4: equal (within epsilon), 5: between
        switch (policy - 1) {
            // The switch is on the policy minus one: case 1 is less-than (2), case 2 greater-than
            // (3), case 3 equality (4), case 4 between (5). Less-than is strict, so a target of 5
            // against a threshold of 5 gives false.
            case 1:
                if (thresholdBigDecimal != null) {
                    return Boolean.valueOf(!(targetNumber.compareTo(thresholdBigDecimal) >= 0));
                }
                break;
            case 2:
                if (thresholdBigDecimal != null) {
                    // Greater-than is strict as well.
                    return Boolean.valueOf(!(targetNumber.compareTo(thresholdBigDecimal) <= 0));
                }
                break;
            case 3:
                if (thresholdBigDecimal == null) {
                    break;
                }
                // compareTo ignores scale, so 5.0 equals 5 here.
                if (epsilon == 0.0d) {
                    result = Boolean.valueOf(!(targetNumber.compareTo(thresholdBigDecimal) != 0));
                } else {
                    // With an epsilon, the target must lie strictly inside the threshold plus or
                    // minus twice epsilon: a threshold of 10 with epsilon 0.5 accepts 9.5 but
                    // rejects 9 and 11. new BigDecimal(double) takes the exact binary value of
                    // epsilon.
                    result = Boolean.valueOf(!(targetNumber.compareTo(thresholdBigDecimal.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) <= 0 || targetNumber.compareTo(thresholdBigDecimal.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) >= 0));
                }
                break;
            case 4:
                if (minThresholdBigDecimal != null) {
                    // Between is inclusive at both ends: min 1 and max 3 accept both 1 and 3. Only
                    // min is null-checked because both bounds are parsed together above.
                    result = Boolean.valueOf(!(targetNumber.compareTo(minThresholdBigDecimal) < 0 || targetNumber.compareTo(maxThresholdBigDecimal) > 0));
                }
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Keeps null as null; otherwise flips the value when negate is true, since x != true is !x and
     * x != false is x.
     */
    public static Boolean negate(Boolean inputValue, boolean negate) {
        if (inputValue == null) {
            return null;
        }
        return inputValue != negate;
    }
}
