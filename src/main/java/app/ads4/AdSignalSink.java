package app.ads4;

import java.util.List;

/**
 * Sends an ad's tracking URLs (RewardedAdController, TaskAdapter): a batch at once, or one click URL
 * in the given dispatch mode.
 */
public interface AdSignalSink {
    void dispatch(List urls);

    void dispatchUrl(int mode, String url);
}
