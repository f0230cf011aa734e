package app.ads4;

/**
 * The thread RewardedAdWrapper.launchTask starts for each URL it is handed (AdUtils2's gen_204
 * pings): it
 * sends one GET to the URL and drops the answer; a failure is only logged.
 */
public final class TaskThread extends Thread {
    public final String url;

    public TaskThread(String url) {
        this.url = url;
    }

    @Override
    public final void run() {
        new UrlPinger().onEvent(this.url);
    }
}
