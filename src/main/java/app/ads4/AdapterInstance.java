package app.ads4;

/**
 * The ad an adapter's component builds for one load (ClientAdapter.createAdapter; RewardedRtbLoader
 * reads it): the starter of the ad's show listener, the adapter's response and the ad object itself.
 */
public interface AdapterInstance {
    OneShotStarter getListener();

    String getResponse();

    Object getAdObject();
}
