package app.ads4;

/**
 * TaskRunnable2's kind 4 on its own: the done-listener SignalGenerator adds to its load future,
 * which only touches the request's placeholder (a null check, as the kind's body does).
 */
public final class PlaceholderCheck implements Runnable {
    public final Placeholder3 placeholder;

    public PlaceholderCheck(Placeholder3 placeholder) {
        this.placeholder = placeholder;
    }

    @Override
    public final void run() {
        this.placeholder.getClass();
    }
}
