package ads3;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Callback for reward ads.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
}
