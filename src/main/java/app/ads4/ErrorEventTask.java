package app.ads4;

/**
 * Records an exception as a logged event under code 1030 (the default kind of AdTask in the first
 * commit: a different class that shared that name). Nothing is rethrown to the caller.
 */
public final class ErrorEventTask implements Runnable {
    public final Object target;
    public final Object argument;

    public ErrorEventTask(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
                FailureNotifier notifier = (FailureNotifier) this.target;
                Exception exception = (Exception) this.argument;
                ErrorCallback callback = notifier.callback;
                int level = SdkFlags.value;
                EventLogger eventLogger = ((ServiceErrorCallback) callback).service.eventLogger;
                LogEvent event = eventLogger.newEvent();
                // The exception is only recorded as an event under code 1030. Nothing is rethrown
                // to the caller.
                eventLogger.log(event, 1030, new ErrorEventPayload(event, exception));
    }
}
