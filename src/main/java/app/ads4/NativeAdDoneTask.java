package app.ads4;

/**
 * FlagLoaderTask's default kind (3), moved out for its one site, NativeAdCallback.onSuccess2 (its
 * loader: slot): tells the loader's state callback the load is complete. Stays out with
 * NativeAdCallback and NativeAdLoader (state.callback is not shown).
 */
public final class NativeAdDoneTask implements Runnable {
    public final NativeAdCallback target;

    public NativeAdDoneTask(NativeAdCallback target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.slot.state.callback.onComplete();
    }
}
