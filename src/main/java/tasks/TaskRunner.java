package tasks;

/**
 * A listener of a task's life: the Mapper.MapperFactory events call one or more of these on
 * each registered listener. Every callback does nothing unless the listener overrides it.
 */
public interface TaskRunner {
    default void execute() {}

    default void runTask() {}

    default void runPendingTask() {}

    default void dispatch() {}

    default void onEvent() {}

    default void prepare() {}

    default void start() {}

    default void reset() {}

    default void release() {}

    default void markFinished() {}

    default void notifyDone() {}

    default void onPrepared() {}

    default void onStarted() {}

    default void onFinished() {}

    default void onOpened() {}

    default void onClosed() {}

    default void onLoaded() {}

    default void onRestored() {}

    default void onRemoved() {}

    default void onRefreshed() {}

    default void onExpired() {}

    default void onReset() {}

    default void onFailed() {}

    default void onAcquired() {}

    default void onReleased() {}

    default void onStateUpdated() {}

    /** Marker types of the constructors that take one and ignore it. */
    final class Listener {
        private Listener() {}
    }

    final class Options {
        private Options() {}
    }

    final class Owner {
        private Owner() {}
    }

    final class Factory {
        private Factory() {}
    }

    final class Task {
        private Task() {}
    }

    final class AccessMarker {
        private AccessMarker() {}
    }
}
