/*
 * Turns a JSON update into an update of the task's Options.
 */
package app.ads4;

import org.json.JSONObject;

public final class TimestampJsonHandler implements JsonConsumer {
    public final ConnectTask task;

    public TimestampJsonHandler(ConnectTask task) {
        this.task = task;
    }

    @Override
    public final void accept(JSONObject json) {
        long optLong = json.optLong("timestamp");
        // npa_reset true gives -1 and takes precedence; otherwise the second flag gives 1, else 0.
        // A missing timestamp reads as 0.
        int i = json.optBoolean("npa_reset") ? -1 : json.optBoolean("") ? 1 : 0;
        ((Options) this.task.second).update(i, optLong);
    }
}
