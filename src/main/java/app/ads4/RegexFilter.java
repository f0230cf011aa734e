/*
 * Compiles a pattern read from a flag once, then extracts the first part of an input that matches
 * it.
 */
package app.ads4;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class RegexFilter {
    public final Pattern pattern;

    public RegexFilter() {
        Pattern pattern2;
        try {
            pattern2 = Pattern.compile((String) zzba.zzc().getFlagValue(AdsUtil.PATTERN_FLAG));
        } catch (PatternSyntaxException unused) {
            // Invalid flag syntax leaves the pattern null, so firstMatch then returns null for
            // every input.
            pattern2 = null;
        }
        this.pattern = pattern2;
    }

    @Nullable
    public final String firstMatch(@Nullable String input) {
        Pattern pattern2 = this.pattern;
        if (pattern2 != null && input != null) {
            Matcher matcher = pattern2.matcher(input);
            // find searches anywhere in the input rather than requiring a whole-string match:
            // pattern \d+ on "ab12cd34" yields "12".
            if (matcher.find()) {
                return matcher.group();
            }
        }
        return null;
    }
}
