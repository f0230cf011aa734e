/*
 * Opens a player stream from a uri: the Factory hands http and https uris, whatever their case, to
 * its HttpOptions.Factory and every other scheme to the content resolver. A null stream from the
 * resolver becomes an IOException, so callers get either a stream or an exception.
 */
package datasource;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Opens the player's streams: http(s) through the http factory, file, content and resource uris through the content resolver. */
public final class DataOptions {
    private DataOptions() {
    }

    public static final class Factory {
        public final Context context;
        public final HttpOptions.Factory httpFactory;

        public Factory(Context context, HttpOptions.Factory httpFactory) {
            // Keeps the application context, so the factory does not hold on to an activity it was
            // given.
            this.context = context.getApplicationContext();
            this.httpFactory = httpFactory;
        }

        public InputStream open(Uri uri) throws IOException {
            String scheme = uri.getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                return httpFactory.open(uri);
            }
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            return in;
        }
    }
}
