package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Reports a rewarded ad's load failure to the loader's listener (kind 2 of AdTask in the first
 * commit: a different class that shared that name). RewardedLoadCallback queues it on the
 * loader's executor when an adapter mapped the error.
 */
public final class RewardedFailureTask implements Runnable {
    public final Object target;
    public final Object argument;

    public RewardedFailureTask(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
                RewardedLoadCallback task = (RewardedLoadCallback) this.target;
                zze error = (zze) this.argument;
                task.loader.listener.onError2(error);
    }
}
