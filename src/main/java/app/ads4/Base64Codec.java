package app.ads4;

import android.util.Base64;

/** Base64 text to bytes, in the standard or the URL-safe alphabet. */
public final class Base64Codec {
    private Base64Codec() {
    }

    public static byte[] decode(String text, boolean urlSafe) {
        return Base64.decode(text, urlSafe ? Base64.URL_SAFE | Base64.NO_WRAP : Base64.DEFAULT);
    }
}
