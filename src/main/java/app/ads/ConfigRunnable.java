/*
 * Runs one of three jobs picked by an integer kind. Kind 0 loads ad configuration text for a
 * ConfigFetcher: over HTTP when an active Wi‑Fi or cellular network exists, or from a local cache
 * file when the server does not answer 200. It then hands the result to a DispatchTask on the UI
 * thread. Kind 1 flags a BinderEventTask as done, and any other kind passes the target to
 * id.do__2.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import binder.BinderEventTask;

import com.google.android.exoplayer2.source.rtsp.id;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import app.util.DispatchTask;

public final class ConfigRunnable implements Runnable {
    /**
     * Selects the branch in run(); target must be of the type that branch casts to, or run()
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ConfigRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ConfigFetcher fetcher = (ConfigFetcher) this.target;
                // The cache sits in the app's private files directory and is read only when the
                // server replies with a status other than 200.
                File file = new File(fetcher.appContext.getFilesDir().getPath() + "/BuilderAdConnectionCache.json");
                ConnectivityManager connectivityManager = (ConnectivityManager) fetcher.appContext.getSystemService(
                        Context.CONNECTIVITY_SERVICE);
                String cached = "";
                boolean available = false;
                // A null manager leaves available false, so no request is made and the empty
                // string is dispatched.
                if (connectivityManager != null) {
                    // On API 23 and above, only cellular or Wi‑Fi transports count, so a network
                    // offering neither is treated as unavailable.
                    if (Build.VERSION.SDK_INT >= 23) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(
                                connectivityManager.getActiveNetwork());
                        available = networkCapabilities != null
                                && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
                    } else {
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        // On older APIs a Wi‑Fi or mobile network counts even if not yet
                        // connected, and any other type counts once it is connected or connecting.
                        available = networkInfo != null && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                                || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                                || networkInfo.isConnectedOrConnecting());
                    }
                }
                if (available) {
                    try {
                        // baseUrl is parsed again on every run, so a changed address takes effect
                        // on the next fetch.
                        fetcher.url = new URL(fetcher.baseUrl);
                    } catch (MalformedURLException ignored) {
                        // keeps the previous URL when the address is malformed
                    }
                    try {
                        HttpURLConnection urlConnection = (HttpURLConnection) fetcher.url.openConnection();
                        urlConnection.setReadTimeout(15_000);
                        urlConnection.setConnectTimeout(10_000);
                        urlConnection.setRequestMethod("GET");
                        try {
                            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                InputStream in = urlConnection.getInputStream();
                                // The network body is read with flag true and the cache file below
                                // with false; readStream decides what the flag changes.
                                cached = fetcher.readStream(new InputStreamReader(in), true);
                            } else if (file.exists()) {
                                try (FileReader fileReader = new FileReader(file)) {
                                    cached = fetcher.readStream(fileReader, false);
                                }
                            }
                        } catch (IOException e) {
                            // A failure while getting the status or reading the body becomes the
                            // exception's text, and that text is dispatched in place of
                            // configuration.
                            cached = e.toString();
                        } finally {
                            // Closes the connection after success and after failure alike.
                            urlConnection.disconnect();
                        }
                    } catch (IOException e) {
                        // Catches failures from openConnection or setRequestMethod, which happen
                        // before the inner try.
                        cached = e.toString();
                    }
                }
                // Posted whether the fetch succeeded, failed or was skipped, so the receiver must
                // handle an empty string or an error text.
                fetcher.activity.runOnUiThread(new DispatchTask(1, fetcher, cached));
                break;
            case 1:
                ((BinderEventTask) this.target).done = true;
                break;
            default:
                id.do__2((id) this.target);
                break;
        }
    }
}
