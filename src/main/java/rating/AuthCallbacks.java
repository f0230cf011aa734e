/*
 * Rebuilds a star rating from a settings bundle, through CREATOR, only after checking that the
 * bundle's stored rating type is 2.
 */
package rating;

import ApiNotifier.ConfigKeys;
import ApiNotifier.TrackRegistry;

import format.ConfigSection;

/** A star rating: up to maxStars stars (5 unless given), -1 stars when unrated. */
public final class AuthCallbacks extends Rating {
    static final String KEY_MAX_STARS = ConfigKeys.keyFor(1);
    static final String KEY_STARS = ConfigKeys.keyFor(2);

    public static final ConfigSection.Creator CREATOR = bundle -> {
        // A bundle with no type reads as -1, so it fails this test just as a bundle of another
        // rating type does.
        TrackRegistry.checkArgument(bundle.getInt(KEY_RATING_TYPE, -1) == 2);
        return new AuthCallbacks(bundle.getInt(KEY_MAX_STARS, 5), bundle.getFloat(KEY_STARS, -1.0F));
    };

    public final int maxStars;
    public final float stars;

    public AuthCallbacks(int maxStars, float stars) {
        this.maxStars = maxStars;
        this.stars = stars;
    }
}
