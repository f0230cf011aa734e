/*
 * Builds a fresh request-handler component per request and runs its root handler on a request that
 * handler creates. The params and bundle are written into the shared builder state before
 * AdBuilderConfig wraps it. Each call therefore overwrites the previous call's values in that one
 * state object.
 */
package app.ads4;

import android.os.Bundle;

public final class SessionStarter extends RequestHandlerBase {
    public final AdContext builder;
    public final AdBuilderState session;
    public final Holder trigger;

    @Override // app.ads4.RequestHandlerBase
    public final SignalCall handleRequest(AdRequestParams adRequestParams, Bundle bundle) {
        AdBuilder adBuilder = this.builder.createBuilder();
        this.session.config = adRequestParams;
        this.session.extras = bundle;
        adBuilder.config = new AdBuilderConfig(this.session);
        adBuilder.trigger = this.trigger;
        RequestHandlerComponent buildSession = adBuilder.build();
        AdRequestHandler4 root = buildSession.getHandler();
        return root.handle(root.createRequest());
    }

    public SessionStarter(AdContext adContext, AdBuilderState builderState, Holder settingsHolder) {
        this.builder = adContext;
        this.session = builderState;
        this.trigger = settingsHolder;
    }
}
