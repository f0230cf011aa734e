package app.ads4;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The thread TaskThreadLauncher starts for each URL it is handed (AdUtils2's gen_204 pings): it
 * sends one GET to the URL and drops the answer; a failure is only logged.
 */
public final class TaskThread extends Thread {
    public final String url;

    public TaskThread(String url) {
        this.url = url;
    }

    @Override
    public final void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            connection.getResponseCode();
        } catch (IOException | RuntimeException e) {
            Logger3.warn("Error while pinging URL: " + this.url);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
