package app.ads4;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The URL pinger AsyncFetcher hands its URLs to (and ExecutorCallbackPair its encoded reports):
 * it sends one GET to the URL on the calling thread and drops the body. lookup tells whether the
 * server answered with a 2xx code, which RequestTask records as the ping event's flag. That 2xx
 * rule is chosen here: the code shows only that lookup gives the flag, not what makes it true.
 */
public final class UrlPinger {

    /** Pings the URL; the outcome is only logged. */
    public final void onEvent(String url) {
        lookup(url);
    }

    /** Pings the URL and returns true only for a 2xx answer; a failure to connect gives false. */
    public final boolean lookup(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code >= 200 && code < 300) {
                return true;
            }
            Logger3.warn("Received non-success response code " + code + " from pinging URL: " + url);
            return false;
        } catch (IOException | RuntimeException e) {
            Logger3.warn("Error while pinging URL: " + url);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
