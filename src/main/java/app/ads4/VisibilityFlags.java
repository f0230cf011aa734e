/*
 * Maps a stored int code to a platform flag value through a fixed table.
 */
package app.ads4;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class VisibilityFlags {
    public final int flags;

    public VisibilityFlags(int i) {
        this.flags = i;
    }

    public final int toPlatformFlags() {
        int i = this.flags;
        if (i == 2) {
            return 10;
        }
        if (i == 5) {
            return 11;
        }
        if (i == 29) {
            return 12;
        }
        if (i == 42) {
            return 16;
        }
        // 22 maps to 1073741824 (1 << 30) and 23 to 15; any code not listed, such as 0, gives 0.
        if (i != 22) {
            if (i != 23) {
                return 0;
            }
            return 15;
        }
        return 1073741824;
    }
}
