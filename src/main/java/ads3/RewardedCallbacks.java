package ads3;

/**
 * Callback holder for reward ads.
 */
public final class RewardedCallbacks {

    /**
     * Each holder owns its own pair of load and show callbacks.
     */
    public RewardedLoadCallback loadCallback = new RewardedLoadCallback();

    public RewardedCallback showCallback = new RewardedCallback();

}
