package ApiNotifier;

import android.net.Uri;
import android.os.Build;

/** Small media helpers shared by the player code: the SDK level, the stream type of a uri, equality. */
public final class ConfigKeys {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private ConfigKeys() {
    }

    /** 0 DASH, 1 Smooth Streaming, 2 HLS, 3 RTSP, 4 anything else (a progressive file). */
    public static int inferContentType(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme != null && scheme.equalsIgnoreCase("rtsp")) {
            return 3;
        }
        String path = uri.getLastPathSegment();
        if (path == null) {
            return 4;
        }
        path = path.toLowerCase();
        if (path.endsWith(".mpd")) {
            return 0;
        }
        if (path.endsWith(".m3u8")) {
            return 2;
        }
        if (path.endsWith(".ism") || path.endsWith(".isml") || path.endsWith(".ism/manifest") || path.endsWith(".isml/manifest")) {
            return 1;
        }
        return 4;
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
