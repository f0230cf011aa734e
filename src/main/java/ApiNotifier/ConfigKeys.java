package ApiNotifier;

import android.net.Uri;
import android.os.Build;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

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

    /** A fixed-layout text (numbers in the US form, whatever the device's language). */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /** The key a field is stored under in a Bundle: its number in base 36. */
    public static String keyFor(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    public static byte[] toBytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    /** The reference resolved against the base address, as RFC 3986 does it. */
    public static Uri resolve(String base, String reference) {
        return Uri.parse(URI.create(base).resolve(reference).toString());
    }
}
