package app.ads4;

/**
 * DispatchTask's kind 1 on its own: AsyncFetcher's plain ping of one URL through its store, run
 * on the fetcher's executor when no monitored RequestTask is used.
 */
public final class PingTask implements Runnable {
    public final AsyncFetcher first;
    public final String second;

    public PingTask(AsyncFetcher asyncFetcher, String url) {
        this.first = asyncFetcher;
        this.second = url;
    }

    @Override
    public final void run() {
        AsyncFetcher asyncFetcher = this.first;
        asyncFetcher.store.onEvent(this.second);
    }
}
