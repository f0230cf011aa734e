package app.ads4;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.common.collect.Ordering;

/**
 * The track selector's static rules that an audio track's ranking (MemberDescriptor) applies: the
 * renderer-support test, language matching and the orderings of format values. No file of the first
 * commit gives their numbers (support levels 4 and 3, scores 4 to 0): they are taken from ExoPlayer's
 * DefaultTrackSelector and RendererCapabilities, the library this selector is a copy of.
 */
public final class SelectionRules {
    /** Known values (not -1) in ascending order, an unknown value (-1) below every known one. */
    public static final Ordering defaultRanking = Ordering.from((Integer first, Integer second) ->
            first == -1 ? (second == -1 ? 0 : -1) : (second == -1 ? 1 : first - second));
    /** Every pair compares equal: the step leaves the decision to the next one. */
    public static final Ordering strictRanking = Ordering.from((Object first, Object second) -> 0);

    private SelectionRules() {
    }

    /** Null for an empty or undetermined ("und") language, else the language itself. */
    @Nullable
    public static String normalizeDescriptor(@Nullable String language) {
        return TextUtils.isEmpty(language) || TextUtils.equals(language, "und") ? null : language;
    }

    /**
     * Whether the renderer support bits (the low three) say the format is handled, or, where that
     * is allowed, handled beyond the renderer's capabilities.
     */
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int maskedSupport = formatSupport & 7;
        return maskedSupport == 4 || (allowExceedsCapabilities && maskedSupport == 3);
    }

    /**
     * How well the format's language matches the given one: 4 the same tag, 3 one a prefix of the
     * other, 2 the same primary language, 1 an undetermined format language where that is allowed,
     * else 0.
     */
    public static int matchScore(Format format, @Nullable String language, boolean allowUndeterminedFormatLanguage) {
        if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
            return 4;
        }
        String wanted = normalizeDescriptor(language);
        String formatLanguage = normalizeDescriptor(format.language);
        if (formatLanguage == null || wanted == null) {
            return allowUndeterminedFormatLanguage && formatLanguage == null ? 1 : 0;
        }
        if (formatLanguage.startsWith(wanted) || wanted.startsWith(formatLanguage)) {
            return 3;
        }
        String formatPrimary = formatLanguage.split("-", 2)[0];
        String wantedPrimary = wanted.split("-", 2)[0];
        return formatPrimary.equals(wantedPrimary) ? 2 : 0;
    }
}
