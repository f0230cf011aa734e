package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

import java.net.HttpURLConnection;

/**
 * The network debug log of the ad connectors: while it is on, each HTTP request and response they
 * make is written to the log, and DebugTagMapper hands out a placeholder tag. The code gives the
 * switch no key, so its name is the key, with the plain default (off).
 */
public final class Constants3 {
    public static final BooleanFlag AD_DEBUG_LOG = new BooleanFlag(1, "isAdDebugLogEnabled", false);

    /** The params object of a logged request body; PayloadWriter reads it, nothing sets it. */
    public static Object params;

    public static boolean isAdDebugLogEnabled() {
        return ((Boolean) zzba.zzc().getFlagValue(AD_DEBUG_LOG)).booleanValue();
    }

    public final void logRequest(HttpURLConnection connection, byte[] body) {
        if (isAdDebugLogEnabled()) {
            Logger3.debug("Ad request: " + connection.getRequestMethod() + " " + connection.getURL()
                    + (body == null ? "" : ", " + body.length + " bytes"));
        }
    }

    public final void logResponse(HttpURLConnection connection, int responseCode) {
        if (isAdDebugLogEnabled()) {
            Logger3.debug("Ad response: " + responseCode + " " + connection.getURL());
        }
    }
}
