/*
 * Holds applyRates, whose body is empty, so calling it has no effect.
 */
package app.media2;

import com.applovin.exoplayer2.ar;
import com.applovin.exoplayer2.p_2;

public final class PlaybackUtil {
    public static void applyRates(ar target, float first, float second) throws p_2 {
    }
}
