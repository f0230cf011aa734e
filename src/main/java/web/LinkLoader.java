/*
 * Fetches the text at link on a thread the constructor starts, joins its lines, and hands the
 * result to listener on the activity's UI thread. On an IOException the exception's toString text
 * is delivered in the same way, so listener gets a String either way. listener is read only when
 * the UI-thread runnable runs, so it can be assigned after construction.
 */
package web;

import android.app.Activity;

import app.measurement.CoroutineState;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads the given address on its own thread, then hands the answer (or the error text) to
 * listener on the UI thread. The listener is set after construction, as Splash does.
 */
public final class LinkLoader implements Runnable {
    public final Activity activity;
    public final String link;
    public CoroutineState listener;

    public LinkLoader(Activity activity, String link) {
        this.activity = activity;
        this.link = link;
        new Thread(this).start();
    }

    @Override
    public void run() {
        String text;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(15_000);
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line terminators, so a body of several lines arrives as one
                    // unbroken string.
                    sb.append(line);
                }
                text = sb.toString();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // Any IOException, including a connect timeout after 10 s or a read timeout after 15
            // s, becomes the text handed to listener.
            text = e.toString();
        }
        final String answer = text;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(answer);
                }
            }
        });
    }
}
