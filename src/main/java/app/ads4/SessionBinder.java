package app.ads4;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class SessionBinder extends SessionBinderBase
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
    public final SignalCall bind(AdRequestParams adrequestparams, Bundle bundle)
    {
        AdComponent.AdBuilder adbuilder = sharedState.newBuilder();
        AdBuilderState adbuilderstate = viewState;
        adbuilderstate.config = adrequestparams;
        adbuilderstate.extras = bundle;
        adbuilder.config = new AdBuilderConfig(adbuilderstate);
        adbuilder.settings = adapter;
        adbuilder.optional = bridge;
        adbuilder.sample = listener;
        adbuilder.signalHolder = new SignalHolder(loader, pendingView);
        adbuilder.cipher = new CipherAdapter(container, 0);
        AdRequestHandler4 adrequesthandler = adbuilder.build().create();
        return adrequesthandler.handle(adrequesthandler.createRequest());
    }
}
