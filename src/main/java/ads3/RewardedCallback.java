package ads3;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * Callback for reward ads.
 */
public final class RewardedCallback extends RewardedAdCallback {
}
