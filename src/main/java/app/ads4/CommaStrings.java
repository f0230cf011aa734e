/*
 * Merges two comma-separated strings. Each string first has its leading and trailing commas
 * stripped, and a non-empty pair is then handed with a "," to concat3.
 */
package app.ads4;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class CommaStrings extends Strategy {
    @Nullable
    public static final String trimCommas(@Nullable String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int length = str.length();
        int i = 0;
        while (i < str.length() && str.charAt(i) == ',') {
            i++;
        }
        while (length > 0 && str.charAt(length - 1) == ',') {
            length--;
        }
        // Only a string made entirely of commas gets here. For ",," the first loop ends at i = 2
        // and the second at length = 0, so the result is null, not an empty string.
        if (length < i) {
            return null;
        }
        // When nothing was trimmed, the same instance is returned without a substring copy.
        if (i == 0 && length == str.length()) {
            return str;
        }
        return str.substring(i, length);
    }

    @Override
    public final String resolve(@Nullable String str, String str2) {
        String trimCommas = trimCommas(str);
        String trimCommas2 = trimCommas(str2);
        // If the first string is empty or all commas, the trimmed second string is returned, and
        // that may itself be null or empty.
        if (TextUtils.isEmpty(trimCommas)) {
            return trimCommas2;
        }
        if (TextUtils.isEmpty(trimCommas2)) {
            return trimCommas;
        }
        return app.query.QueryOperators.concat3(trimCommas, ",", trimCommas2);
    }
}
