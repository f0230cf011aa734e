package common;

import logging.LogManager;

/** Notes that the platform DRM was unavailable and a no-op one is used instead. */
public final class ScoringLog {
    private ScoringLog() {
    }

    public static void log() {
        LogManager.getInstance().log("Failed to instantiate a platform DRM; using a no-op DRM");
    }
}
