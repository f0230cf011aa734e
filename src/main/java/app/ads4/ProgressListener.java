package app.ads4;

/** A listener held in a ListenerHolder that is told of progress; ProgressTracker is the one the code names. */
public interface ProgressListener {
}
