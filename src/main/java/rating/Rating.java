package rating;

import config.FlagKeys;

import format.ConfigSection;

/** A rating of a media item: heart (type 0), percentage (1), stars (2) or thumbs (3), the type kept under KEY_RATING_TYPE. */
public abstract class Rating implements ConfigSection {
    public static final String KEY_RATING_TYPE = FlagKeys.flagKey;
}
