/*
 * Static session hooks. prepareSession and notifyReleased do nothing, and acquireSession ignores
 * all its arguments and returns the constant h_2.a_2.b.
 */
package app.media;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.d.h_2;
import com.applovin.exoplayer2.v_2;

public final class SessionHelper {

    public static void prepareSession(h_2 manager) {
    }

    public static void notifyReleased(h_2 manager) {
    }

    public static h_2.a_2 acquireSession(h_2 manager, Looper looper, @Nullable g_2.a_2 eventDispatcher, v_2 format) {
        return h_2.a_2.b;
    }
}
