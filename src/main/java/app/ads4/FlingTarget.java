package app.ads4;

/**
 * What SwipeGestureListener hands a fling to (one meaning of the SuperTree hub): it names the
 * direction it expects, read under its own lock, and handles a fling in that direction.
 */
public abstract class FlingTarget {
    public final FlingDirection detector;

    protected FlingTarget(FlingDirection detector) {
        this.detector = detector;
    }

    public abstract void handleFling(int durationMs, Object token);
}
