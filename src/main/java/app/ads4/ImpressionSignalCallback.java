package app.ads4;

/**
 * RewardedAdController.reportImpression's callback for the content signal: pings the impression
 * URLs built with the signal, or with none when it failed, so the tracking event fires either way.
 * (R8 had merged it into TaskAdapter as kind 1; moved here unchanged.)
 */
public final class ImpressionSignalCallback implements LoadCallback {
    public final Object payload;
    public final Object target;

    public ImpressionSignalCallback(RewardedAdController sender, String eventName) {
        this.target = sender;
        this.payload = eventName;
    }

    @Override // app.ads4.LoadCallback
    public final void onSuccess2(Object obj) {
                String result = (String) obj;
                RewardedAdController sender = (RewardedAdController) this.target;
                AdSignalSink pinger = sender.signalSink;
                AdSignalBuilder urlBuilder = sender.signalBuilder;
                AdLoadContext loadContext = sender.adLoadContext;
                AdRequestInfo requestInfo = sender.adRequestInfo;
                pinger.dispatch(urlBuilder.buildAdImpression(loadContext, requestInfo, false, (String) this.payload, result, requestInfo.extraSignals));
    }

    @Override // app.ads4.LoadCallback
    public final void onFailure2(Throwable th) {
                RewardedAdController sender = (RewardedAdController) this.target;
                AdSignalSink pinger = sender.signalSink;
                AdSignalBuilder urlBuilder = sender.signalBuilder;
                AdLoadContext loadContext = sender.adLoadContext;
                AdRequestInfo requestInfo = sender.adRequestInfo;
                // On failure, the same URLs are pinged with a null result, so the tracking event
                // fires either way.
                pinger.dispatch(urlBuilder.buildAdImpression(loadContext, requestInfo, false, (String) this.payload, null, requestInfo.extraSignals));
    }
}
