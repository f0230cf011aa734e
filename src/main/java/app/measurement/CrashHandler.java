/*
 * Handles uncaught thread exceptions by passing the throwable and the stored tag to the
 * controller's error logger. The method is synchronized, so each handler instance logs one
 * exception at a time.
 */
package app.measurement;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final TaskExecutor owner;
    public final String tag;

    public CrashHandler(TaskExecutor owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        this.owner.controller.getLogger().errorLogger.logWithArg(throwable, this.tag);
    }
}
