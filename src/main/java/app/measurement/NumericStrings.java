package app.measurement;

import java.util.regex.Pattern;

/** The numeric check FilterEvaluator makes on a filter's bounds before it parses them. */
public final class NumericStrings {

    // Choice (the first commit gives no pattern): a plain decimal, an optional sign, then digits
    // with an optional fraction, or a fraction alone (".5"); no exponent.
    private static final Pattern DECIMAL = Pattern.compile("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)");

    private NumericStrings() {}

    public static boolean isNumeric(String value) {
        return value != null && DECIMAL.matcher(value).matches();
    }
}
