package app.ads4;

/**
 * Receives the progress of the staged signal calls (SignalRequest): a call started, succeeded or
 * failed, each with its stage and name; logMessage takes a plain message.
 */
public interface LogSink {
    void logDebug(SignalStage stage, String name);

    void logError(SignalStage stage, String name, Throwable error);

    void logMessage(String message);

    void logVerbose(SignalStage stage, String name);
}
