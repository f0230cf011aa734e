/*
 * Turns one ad request into a signal call. It writes the request params and extras into the
 * builder state held by this handler and wraps that state in a new AdBuilderConfig. It then
 * attaches the scheduler and context configs fixed at construction, builds the format config, and
 * lets that config's handler create and handle the request.
 */
package app.ads4;

import android.os.Bundle;

public final class AdRequestHandler extends RequestHandlerBase {
    public final AdContext session;
    public final AdBuilderState state;
    public final OptionalHolder contextConfig;
    public final Holder schedulerConfig;

    public AdRequestHandler(final AdContext adContext,
                            final AdBuilderState adBuilderState,
                            final OptionalHolder optionalHolder,
                            final Holder holder) {
        this.session = adContext;
        this.state = adBuilderState;
        this.contextConfig = optionalHolder;
        this.schedulerConfig = holder;
    }

    @Override
    public final SignalCall handleRequest(AdRequestParams adRequestParams, Bundle bundle) {
        // A new config builder is taken from the session on every call, while the state object is
        // the same across calls.
        FormatConfigBuilder newConfigBuilder = this.session.newConfigBuilder();
        AdBuilderState adBuilderState = this.state;
        // These writes replace whatever params and extras an earlier call left in the shared
        // state.
        adBuilderState.config = adRequestParams;
        adBuilderState.extras = bundle;
        newConfigBuilder.typeConfig = new AdBuilderConfig(adBuilderState);
        newConfigBuilder.schedulerConfig = this.schedulerConfig;
        newConfigBuilder.contextConfig = this.contextConfig;
        // The handler's createRequest result is passed straight to handle on the same handler,
        // whose call is returned.
        AdRequestHandler4 createHandler = newConfigBuilder.build().getHandler();
        return createHandler.handle(createHandler.createRequest());
    }
}
