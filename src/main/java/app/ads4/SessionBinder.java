/*
 * Handles each ad request by assembling a banner component from a new builder. It writes the
 * request parameters and extras into the shared AdBuilderState and plugs in the fixed adapter,
 * bridge, sample holder, timer, pending views and container as modules. The built component's
 * request handler then creates a request and handles it.
 */
package app.ads4;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class SessionBinder extends RequestHandlerBase
{

    public final Holder adapter;
    public final SampleHolder listener;
    public final RefreshTimer loader;
    public final ViewGroup container;
    public final AdContext sharedState;
    public final AdBuilderState viewState;
    public final OptionalHolder bridge;
    public final StateConfig pendingView;

    public SessionBinder(AdContext adcontext, AdBuilderState adbuilderstate, OptionalHolder optionalholder,
                         Holder adaptersettings, SampleHolder samplecollector, RefreshTimer timedloader, @Nullable ViewGroup viewgroup,
                         @Nullable StateConfig adpendingviews)
    {
        sharedState = adcontext;
        viewState = adbuilderstate;
        bridge = optionalholder;
        adapter = adaptersettings;
        listener = samplecollector;
        loader = timedloader;
        container = viewgroup;
        pendingView = adpendingviews;
    }

    @Override
    public final SignalCall handleRequest(AdRequestParams adrequestparams, Bundle bundle)
    {
        BannerComponentBuilder adbuilder = sharedState.newBuilder();
        // viewState is one object reused by every call, so each call overwrites the config and
        // extras left by the previous call before wrapping the state in a new AdBuilderConfig.
        AdBuilderState adbuilderstate = viewState;
        adbuilderstate.config = adrequestparams;
        adbuilderstate.extras = bundle;
        adbuilder.configModule = new AdBuilderConfig(adbuilderstate);
        adbuilder.listenerModule = adapter;
        adbuilder.adapterModule = bridge;
        adbuilder.sampleModule = listener;
        // The timer and the pending views, which may be null, travel together in one SignalHolder;
        // the container may also be null.
        adbuilder.rendererModule = new SignalHolder(loader, pendingView);
        adbuilder.containerModule = new ContainerModule(container);
        // The handler creates its own request, so the incoming parameters and bundle reach it only
        // through the builder state.
        AdRequestHandler4 adrequesthandler = adbuilder.build().getRequestHandler();
        return adrequesthandler.handle(adrequesthandler.createRequest());
    }
}
