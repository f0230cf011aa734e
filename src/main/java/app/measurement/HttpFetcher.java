/*
 * Worker-thread job that makes one HTTP request to a URL and reports the response code, body,
 * headers or IOException back through the owner's executor as a FetchResultTask. run reads the
 * whole body into memory and disconnects. Once the thread check passes, the IOException path, the
 * normal path and the path for any other Throwable each call notifyResult before returning or
 * rethrowing. The name passed to the constructor is only checked for being non-empty.
 */
package app.measurement;

import androidx.annotation.WorkerThread;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import app.connection2.Preconditions;

@WorkerThread
public final class HttpFetcher implements Runnable {
    public final ResultCallback callback;
    public final DisabledFeature owner;
    public final URL url;

    public HttpFetcher(DisabledFeature disabledFeature, String name, URL url, ResultCallback resultCallback) {
        this.owner = disabledFeature;
        Preconditions.checkNotEmpty(name);
        this.url = url;
        this.callback = resultCallback;
    }

    public final void notifyResult(int responseCode, IOException error, byte[] body, Map<String, List<String>> headers) {
        this.owner.controller.getExecutor().post(new FetchResultTask(this, responseCode, error, body, headers));
    }

    @Override
    public final void run() {
        // Done before any network work, so a call on the wrong thread opens no connection.
        this.owner.controller.getExecutor().checkOnWorkerThread();
        HttpURLConnection httpURLConnection = null;
        int responseCode = 0;
        Map<String, List<String>> map = null;
        byte[] byteArray;
        try {
            URLConnection openConnection = this.url.openConnection();
            // Other URL schemes can yield a non-HTTP connection; that case takes the IOException
            // path with response code 0 and null headers.
            if (!(openConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setDefaultUseCaches(false);
            // 60 s to connect and 61 s per read; a timeout arrives as an IOException and is
            // reported rather than thrown.
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            // Code and headers are read before the body, so they are still reported when
            // getInputStream throws, as it does for an error status such as 404.
            responseCode = httpURLConnection.getResponseCode();
            map = httpURLConnection.getHeaderFields();
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                inputStream = httpURLConnection.getInputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // Any read of 0 or -1 ends the loop and the bytes gathered so far become the
                    // body.
                    if (read <= 0) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                byteArray = outputStream.toByteArray();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            notifyResult(responseCode, e, null, map);
            return;
        } catch (Throwable th) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            notifyResult(responseCode, null, null, map);
            throw th;
        }
        httpURLConnection.disconnect();
        notifyResult(responseCode, null, byteArray, map);
    }
}
