/*
 * Turns listener callbacks into bus events. onEvent builds a RewardItemStub2 from a type and
 * count, wraps it with the tag and label in an InfoCallback, and posts it to the shared
 * CollectionAdapter. onStart and onStop post fixed started and stopped events. The constructor
 * copies all of its values from the given AdRequestInfo.
 */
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
        // The listener configured in the request info takes priority, and the incoming event is
        // used only when none was configured.
        AdRequestListener2 activeListener = this.targeting;
        if (activeListener == null) {
            activeListener = event;
        }

        // When neither is available, the item falls back to an empty type and a count of 1.
        String type = "";
        int count = 1;
        if (activeListener != null) {
            type = activeListener.type;
            count = activeListener.count;
        }

        RewardItemStub2 classInfo = new RewardItemStub2(type, count);
        CollectionAdapter eb = this.eventBus;
        String cfg = this.tag;
        String sid = this.label;

        InfoCallback b = new InfoCallback(classInfo, cfg, sid);

        eb.post(b);
    }

    @Override
    public final void onStart() {
        this.eventBus.post(RewardVideoEvents.STARTED_EVENT);
    }

    @Override
    public final void onStop() {
        this.eventBus.post(RewardVideoEvents.STOPPED_EVENT);
    }

    public AdEventForwarder(CollectionAdapter eventBus, AdRequestInfo params) {
        this.eventBus = eventBus;
        this.targeting = params.requestListener;
        this.tag = params.tag;
        this.label = params.label;
    }
}
