package common;

import logging.LogManager;

/** Notes a motion photo description that could not be read (extraction goes on without it). */
public final class Logger {
    private Logger() {
    }

    public static void warn() {
        LogManager.getInstance().log("Ignoring a motion photo description that cannot be read");
    }
}
