/*
 * Delivers the request held in a Config's requestRef to a ParcelCallback, and does nothing when
 * the reference is empty. If the callback throws, the Config is marked failed under the given tag
 * with false.
 */
package app.ads4;

public final class ResultDispatchTask implements Runnable {
    public final ParcelCallback listener;
    public final Config owner;
    public final String tag;

    public ResultDispatchTask(Config config, ParcelCallback parcelCallback, String str) {
        this.owner = config;
        this.listener = parcelCallback;
        this.tag = str;
    }

    @Override
    public final void run() {
        Config config = this.owner;
        ParcelCallback parcelCallback = this.listener;
        String str = this.tag;
        if (config.requestRef.get() != null) {
            try {
                parcelCallback.invoke((RequestHolder3) config.requestRef.get());
            } catch (Exception e) {
                config.markFailed(str, false);
            }
        }
    }
}
