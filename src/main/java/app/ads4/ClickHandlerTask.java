package app.ads4;

import com.google.android.gms.ads.internal.zzt;

import java.util.List;

/**
 * RewardedAdController's click callback (kind 2): once the touch signal is in (or the failure
 * label in its place), the ad's click URLs are built with it and sent one by one in the dispatch
 * mode the direct click path uses.
 */
public final class ClickHandlerTask implements LoadCallback {
    public final RewardedAdController controller;
    public final int kind;

    public ClickHandlerTask(RewardedAdController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onSuccess2(Object obj) {
        RewardedAdController controller = this.controller;
        List urls = controller.signalBuilder.buildAdImpression(controller.adLoadContext, controller.adRequestInfo, false, null, (String) obj, controller.adRequestInfo.clickSignalsList);
        int mode = true != zzt.zzo().isEnabledFor(controller.context) ? 1 : 2;
        for (Object url : urls) {
            controller.signalSink.dispatchUrl(mode, (String) url);
        }
    }

    /** Failures were already turned into the failure label before this callback. */
    @Override
    public final void onFailure2(Throwable th) {
    }
}
