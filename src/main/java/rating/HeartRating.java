/*
 * Rebuilds a heart rating from a settings bundle, through CREATOR, after checking that the stored
 * rating type is 0.
 */
package rating;

import ApiNotifier.ConfigKeys;
import ApiNotifier.TrackRegistry;

import format.ConfigSection;

/** A heart rating: unrated, or a heart given or not. */
public final class HeartRating extends Rating {
    static final String KEY_RATED = ConfigKeys.keyFor(1);
    static final String KEY_IS_HEART = ConfigKeys.keyFor(2);

    public static final ConfigSection.Creator CREATOR = bundle -> {
        TrackRegistry.checkArgument(bundle.getInt(KEY_RATING_TYPE, -1) == 0);
        boolean rated = bundle.getBoolean(KEY_RATED, false);
        // The heart key is consulted only when rated is true, so an unrated bundle always yields
        // isHeart false, even if that key is set.
        return new HeartRating(rated, rated && bundle.getBoolean(KEY_IS_HEART, false));
    };

    public final boolean rated;
    public final boolean isHeart;

    public HeartRating(boolean rated, boolean isHeart) {
        this.rated = rated;
        this.isHeart = isHeart;
    }
}
