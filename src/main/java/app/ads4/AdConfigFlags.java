/*
 * Declares six shared flag definitions, each pairing a key with a default value, all built once
 * when the class loads. FlagValue.ofLong takes the default first, while ofBoolean takes the key
 * first.
 */
package app.ads4;

public final class AdConfigFlags {
    public static final FlagValue contentAgeWeight = FlagValue.ofLong(1, "gads:content_age_weight");
    public static final FlagValue enableContentFetching = FlagValue.ofBoolean("gads:enable_content_fetching", true);
    public static final FlagValue fingerprintNumber = FlagValue.ofLong(10, "gads:fingerprint_number");
    public static final FlagValue contentLengthWeight = FlagValue.ofLong(1, "gads:content_length_weight");
    public static final FlagValue minContentLen = FlagValue.ofLong(11, "gads:min_content_len");
    public static final FlagValue sleepSec = FlagValue.ofLong(10, "gads:sleep_sec");
}
