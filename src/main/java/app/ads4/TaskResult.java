package app.ads4;

/**
 * A signal value with the kind of signal it holds, as SignalCallable2 returns them: kind 0 the
 * page-content fingerprint bundle (null when there is none), kind 1 the signal list of a
 * SignalTask3.
 */
public final class TaskResult {
    public final Object value;
    public final int kind;

    public TaskResult(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
