/*
 * Opens an HTTP connection for a request's source URL and follows redirects by hand.
 * openFollowingRedirects reads a timeout from a flag, then loops: each hop opens a connection with
 * that timeout, logs the request and response, and on a 3xx response resolves the Location header
 * against the current URL and goes on; any other status is kept in connection and returned. close
 * disconnects the kept connection, if there is one.
 */
package app.ads4;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

public final class RedirectingConnector extends BaseConnector {
    public MapWrapper<Integer> redirectCount;
    @Nullable
    public ByteBufferSource request;
    @Nullable
    public HttpURLConnection connection;

    public RedirectingConnector() {
        this.redirectCount = VideoCallbackAdapter.NEGATIVE_ONE;
        this.request = null;
    }

    @Override
    public final void close() {
        HttpURLConnection connection;

        connection = this.connection;
        if (connection != null) {
            connection.disconnect();
        }
    }

    public final HttpURLConnection openFollowingRedirects(ByteBufferSource request) throws IOException {
        final ByteBufferSource param;
        final String source;
        URL url;
        final int timeout;
        int followRedirects;
        final IntegerFlag timeoutFlag;

        followRedirects = 0;
        // Each call starts a fresh redirect-count holder and stores the request for this attempt.
        this.redirectCount = new IntHolder3(-1);
        this.request = request;

        Integer.valueOf(265).intValue();
        this.redirectCount.getValue().intValue();
        param = this.request;
        param.getClass();
        // The request's source must be a String URL, or this cast fails.
        source = (String) param.source;
        Set sources = ConnectionEntries.entries;
        zzt.zzw();
        timeoutFlag = AdsUtil.httpTimeout;
        // The same value serves as both connect and read timeout on every hop.
        timeout = (Integer) zzba.zzc().getFlagValue(timeoutFlag);
        url = new URL(source);
        // Redirects are followed by hand, at most 20 times and only to http or https.
        while (++followRedirects <= 20) {
            final URLConnection urlConnection;
            urlConnection = url.openConnection();
            urlConnection.setConnectTimeout(timeout);
            urlConnection.setReadTimeout(timeout);
            // Only the first URL can reach this with another scheme, since redirect targets are
            // limited to http and https below.
            if (!(urlConnection instanceof HttpURLConnection)) {
                throw new IOException("Invalid protocol.");
            }
            final HttpURLConnection httpURLConnection1 = (HttpURLConnection) urlConnection;
            final Constants3 constants3 = new Constants3();
            constants3.logRequest(httpURLConnection1, null);
            // Automatic following is turned off so each hop's status and Location can be checked
            // here.
            httpURLConnection1.setInstanceFollowRedirects(false);
            final int responseCode = httpURLConnection1.getResponseCode();
            constants3.logResponse(httpURLConnection1, responseCode);
            // Any status from 300 to 399 counts as a redirect, e.g. 302 / 100 gives 3; one without
            // a Location header ends in an IOException.
            if (responseCode / 100 == 3) {
                String headerField = httpURLConnection1.getHeaderField("Location");
                if (headerField == null) {
                    throw new IOException("Missing Location header in redirect");
                }
                // Resolving against the current URL handles relative values, e.g. a path-only
                // Location such as /next keeps the current scheme and host.
                URL url2 = new URL(url, headerField);
                String protocol = url2.getProtocol();
                if (protocol == null) {
                    throw new IOException("Protocol is null");
                }
                if (!protocol.equals("http") && !protocol.equals("https")) {
                    throw new IOException("Unsupported scheme: " + protocol);
                }
                Logger3.debug("Redirecting to " + headerField);
                // Each redirect response's connection is closed before the next hop, so only the
                // final connection is left for close.
                httpURLConnection1.disconnect();
                url = url2;
            } else {
                this.connection = httpURLConnection1;
                return httpURLConnection1;
            }
        }
        // Reached only after 20 hops that all redirected; the message names the limit.
        final StringBuilder stringBuilder = new StringBuilder("Too many redirects (");
        stringBuilder.append("20");
        stringBuilder.append(")");
        throw new IOException(stringBuilder.toString());
    }
}
