/*
 * Turns a completed upstream future into the loading of a rewarded ad in a web view. apply creates
 * and initialises the web view for the slot and builds a RewardOverlayOpener around it. It submits
 * the opener through the time provider with an AdapterConfig and wires the resulting AdFuture to
 * the session, the "/reward" event, failure handling and click handling. Finally it wraps an
 * ActiveViewHost, sized from the slot's ad info, in Futures.catchingFuture with a PauseAction on
 * the request executor.
 */
package app.ads4;

public final class RewardRequestBuilder implements FutureMapper {
    public final SignalGenerator adRequest;
    public final AdRequestInfo slot;
    public final AdLoadContext config;
    public final Placeholder3 listener;

    public RewardRequestBuilder(SignalGenerator adRequest, AdRequestInfo slot, AdLoadContext config, Placeholder3 listener) {
        this.adRequest = adRequest;
        this.slot = slot;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public final ListenableFuture apply(Object unused) throws WebViewInitException {
        AdWebView webView = this.adRequest.signalSource.createConnection(this.adRequest.requestBuilder.executor, this.slot, this.config.info.context);
        webView.init(this.slot.webViewParams);
        // Throws NullPointerException if no listener was supplied; the listener is not used
        // otherwise.
        this.listener.getClass();
        AdSessionBase session = new AdSessionBase();
        
        RewardOverlayOpener presenter = new RewardOverlayOpener(this.adRequest.context, this.adRequest.signalSource, this.adRequest.requestBuilder, this.adRequest.clock, this.slot, session, webView, this.adRequest.listener, this.adRequest.enabled);
        AdFuture loadFuture = this.adRequest.timeProvider.submit(new AdapterConfig(this.config, this.slot, null), 
                                                               new TrackedAdWrapper(presenter, webView));
        
        // Links the session, already handed to the presenter, to the future just submitted.
        session.setFuture(loadFuture);
        ListenerBroadcaster broadcaster = loadFuture.getBroadcaster();
        webView.addEventListener("/reward", new EventListener2(broadcaster, 1));
        
        loadFuture.getOnFailure().onEvent(new FailureListener(webView, 1), Executors2.DIRECT);
        
        ClickHandler clickHandler = loadFuture.getClickHandler();
        // The request's listener is registered only when its enabled flag is set; otherwise null
        // is passed.
        clickHandler.register(webView, true, this.adRequest.enabled ? this.adRequest.listener : null);
        
        loadFuture.getClickHandler();
        
        AdInfo4 adConfig = this.slot.adInfo;
        ActiveViewHost viewHost = ActiveViewHost.create(webView, adConfig.width, adConfig.height);
        
        return Futures.catchingFuture(viewHost, new PauseAction(webView, this.slot, loadFuture), this.adRequest.executor);
    }
}
