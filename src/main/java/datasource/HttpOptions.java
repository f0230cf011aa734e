/*
 * Opens an http(s) uri with HttpURLConnection and returns the body stream of the first 2xx
 * response; any other final code throws IOException after disconnecting. When enabled is true, up
 * to five 3xx responses with a Location header are followed.
 */
package datasource;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Reads http(s) streams for the player. */
public final class HttpOptions {
    private HttpOptions() {
    }

    public static final class Factory {
        /** Follow redirects that switch between http and https. */
        public boolean enabled;
        /** Sent as the User-Agent. */
        public String appName;

        public InputStream open(Uri uri) throws IOException {
            URL url = new URL(uri.toString());
            // redirects counts the hops already taken; once five are taken, a sixth 3xx response
            // falls through to the check below and throws, since it is not a 2xx code.
            for (int redirects = 0; ; redirects++) {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(8000);
                connection.setReadTimeout(8000);
                if (appName != null) {
                    connection.setRequestProperty("User-Agent", appName);
                }
                int code = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                if (code / 100 == 3 && location != null && enabled && redirects < 5) {
                    connection.disconnect();
                    // Resolves Location against the current url, so a relative location such as
                    // "/a" keeps the scheme and host of the page that sent it.
                    url = new URL(url, location);
                    continue;
                }
                if (code / 100 != 2) {
                    connection.disconnect();
                    throw new IOException("Response code: " + code + " for " + uri);
                }
                return connection.getInputStream();
            }
        }
    }
}
