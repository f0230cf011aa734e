package app.ads4;

/**
 * The ad an adapter's component builds for one load (ClientAdapter.createAdapter; RewardedRtbLoader
 * reads it): the starter of the ad's show listener, the callback the RTB load's listener hands on to (AdapterCallbackSink)
 * and the ad object itself.
 */
public interface AdapterInstance {
    OneShotStarter getListener();

    AdServiceCallback2 getResponse();

    Object getAdObject();
}
