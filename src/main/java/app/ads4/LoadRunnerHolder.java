package app.ads4;

/**
 * Hands the runner that loads an app-open or rewarded ad (AdUtils3, RewardedAdFactory) down to
 * the RequestGate, which loads the signals through it and reads its last ad (CachedSignalHandler).
 */
public final class LoadRunnerHolder {
    public final AsyncTaskRunner runner;
    public final int kind;

    public LoadRunnerHolder(AsyncTaskRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }
}
