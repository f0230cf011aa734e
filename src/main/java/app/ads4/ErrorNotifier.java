package app.ads4;

/**
 * Plain stand-in (the ad service's listener call is not rebuilt): the action OverlayListenerDelegate
 * runs on its adLoadedListener when a reward is earned. Which call it makes on that listener is not
 * shown (ExtraSink declares none that takes a reward item), so it keeps the reward and kind and makes
 * none.
 */
public final class ErrorNotifier implements AdListenerCallback {
    public final AdServiceBinder rewardItem;
    public final int kind;

    public ErrorNotifier(AdServiceBinder rewardItem, int kind) {
        this.rewardItem = rewardItem;
        this.kind = kind;
    }

    @Override
    public final void onEvent(Object listener) {
    }
}
