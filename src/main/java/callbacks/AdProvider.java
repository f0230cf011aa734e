package callbacks;

import app.callbacks.Provider2;

/** The host that the interstitial promo reports its close to (InterstitialDialog.activityHost). */
public interface AdProvider extends Provider2 {
}
