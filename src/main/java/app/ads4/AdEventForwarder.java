package app.ads4;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

public final class AdEventForwarder implements Listener3 {

    public final CollectionAdapter eventBus;
    @Nullable
    public final AdRequestListener2 targeting;
    public final String tag;
    public final String label;

    @Override
    @ParametersAreNonnullByDefault
    public final void onEvent(AdRequestListener2 event) {
        AdRequestListener2 activeListener = this.targeting;
        if (activeListener == null) {
            activeListener = event;
        }

        String type = "";
        int count = 1;
        if (activeListener != null) {
            type = activeListener.type;
            count = activeListener.count;
        }

        EventInfo classInfo = new EventInfo(type, count);
        ListenerSet eb = this.eventBus;
        String cfg = this.tag;
        String sid = this.label;

        InfoCallback b = new InfoCallback(classInfo, cfg, sid);

        eb.dispatch(b);
    }

    @Override
    public final void onStart() {
        this.eventBus.dispatch(AdEvents.id.INSTANCE);
    }

    @Override
    public final void onStop() {
        this.eventBus.dispatch(ComponentFactory.INSTANCE);
    }

    public AdEventForwarder(CollectionAdapter eventBus, AdRequestInfo params) {
        this.eventBus = eventBus;
        this.targeting = params.requestListener;
        this.tag = params.tag;
        this.label = params.label;
    }
}
