package app.ads4;

/**
 * Plain stand-in (the ad service's, not rebuilt) for the action BannerAdPresenter.dispatchEvent posts
 * to its subscriber set: which call it makes on each subscriber is not shown, so it makes none.
 */
public final class BannerEventAction implements GmsgListener {
    public static final BannerEventAction INSTANCE = new BannerEventAction();

    private BannerEventAction() {
    }

    @Override
    public final void onEvent(Object subscriber) {
    }
}
