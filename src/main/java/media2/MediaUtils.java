package media2;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.h.p_2;

/**
 * Tools for dealing with media.
 */
public final class MediaUtils {

    /**
     * Checks whether can be handled.
     *
     * @param source to test
     * @return always {@code true}
     */
    public static boolean canHandle(p_2 source) {
        // Accepts every source without inspecting it.
        return true;
    }

    /**
     * Gets reported metadata.
     *
     * @param source to interact with
     * @return always null
     */
    public static @Nullable
    ba getMetadata(p_2 source) {
        // No metadata is ever reported; callers always get null.
        return null;
    }

}
