package app.measurement3;

import java.util.regex.Pattern;

/**
 * The spellings a stored flag string may use for true and for false (case-insensitive).
 */
public final class BooleanPatterns {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
}
