package app.ads4;

/**
 * The load options an app-open load runs with (ListenerDispatcher's kind 5, moved out of that
 * class): the loader builds the request from the signals it is given.
 */
public final class AppOpenLoadOptions implements LoadOptions {
    public final AppOpenAdLoader target;

    public AppOpenLoadOptions(AppOpenAdLoader target) {
        this.target = target;
    }

    @Override
    public final AdRequestBuilder5 load(Marker3 adManagerAdRequestComponent) {
        return target.loadAdWithSignals(adManagerAdRequestComponent);
    }
}
