package app.ads4;

/**
 * The done-listener AdRequestHandler5 adds to its load future (its FlagLoaderTask kind 2, the same
 * step as TaskRunnable2's kind 4): it only touches the request's placeholder (a null check).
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
