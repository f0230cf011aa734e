/*
 * Contract for an ad provider: look up a result for a placement, report readiness and
 * per-placement showability, and start a load.
 */
package app.ads5;

import androidx.annotation.NonNull;

import app.model.AdPlacement;

public interface AdSource {

    @NonNull
    AdResult findAd(@NonNull String placementId);

    boolean isReady();

    boolean canShow(@NonNull String placementId);

    void requestAd(@NonNull String placementId, @NonNull String requestId, long requestTimeNs, @NonNull AdPlacement config);
}
