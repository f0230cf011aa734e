package app.measurement;

import android.util.Log;

/** Tells EventLogFormatter whether events are logged in full: only when the log tag is verbose. */
public final class LogConfig {
    public final MeasurementController controller;

    public LogConfig(MeasurementController controller) {
        this.controller = controller;
    }

    public final boolean isVerbose() {
        return Log.isLoggable(this.controller.getLogger().getLogTag(), Log.VERBOSE);
    }
}
