/*
 * Rebuilds a thumbs rating from a settings bundle, through CREATOR, after checking that the
 * bundle's stored rating type is 3.
 */
package rating;

import ApiNotifier.ConfigKeys;
import ApiNotifier.TrackRegistry;

import format.ConfigSection;

/** A thumbs rating: unrated, thumbs up or thumbs down. */
public final class LifecycleState extends Rating {
    static final String KEY_RATED = ConfigKeys.keyFor(1);
    static final String KEY_IS_THUMBS_UP = ConfigKeys.keyFor(2);

    public static final ConfigSection.Creator CREATOR = bundle -> {
        TrackRegistry.checkArgument(bundle.getInt(KEY_RATING_TYPE, -1) == 3);
        boolean rated = bundle.getBoolean(KEY_RATED, false);
        // The thumbs key is read only when rated is true, so an unrated bundle always gives
        // isThumbsUp false, whatever that key holds.
        return new LifecycleState(rated, rated && bundle.getBoolean(KEY_IS_THUMBS_UP, false));
    };

    public final boolean rated;
    public final boolean isThumbsUp;

    public LifecycleState(boolean rated, boolean isThumbsUp) {
        this.rated = rated;
        this.isThumbsUp = isThumbsUp;
    }
}
