package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The delayed banner ad's load callback: CallbackAdapter's non-zero kinds whose target is an
 * AdSignalProvider, moved out so that CallbackAdapter compiles while AdSignalProvider is out (it
 * waits on ComputeCallable). A loaded banner gets its event hook; a failure is mapped, reported to
 * the timeout policy and logged. AdSignalProvider is built with no error mapper of its own, so the
 * error is mapped as the ad pipeline maps its failures (AdRequestHandler4.toAdError; a choice:
 * AdSignalProvider has no adSource). Nothing
 * constructs it yet.
 */
public final class DelayedBannerCallback implements LoadCallback {
    public final AdSignalProvider target;

    public DelayedBannerCallback(AdSignalProvider target) {
        this.target = target;
    }

    @Override
    public final void onFailure2(Throwable throwable) {
        zze error = MessageFactory.toAdError(throwable);
        this.target.timeoutPolicy.reportError(error);
        AdErrorLogger.log("DelayedBannerAd.onFailure", throwable, error.zza);
    }

    @Override
    public final void onSuccess2(Object object) {
        ((BannerAdBase) object).dispatchEvent();
    }
}
