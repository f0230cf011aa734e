package app.ads4;

/**
 * Plain stand-in (the ad service's, not rebuilt) for the task BannerAdPresenter.destroy posts on its
 * executor (kind 1, the only one built) before the base controller releases the ad: what it tears
 * down is not shown, so it keeps its target and kind and does nothing.
 */
public final class AdViewTask implements Runnable {
    public final Object target;
    public final int kind;

    public AdViewTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
