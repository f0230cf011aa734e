/*
 * Holds a payload and an integer kind and acts on the payload in two ways. install enables an ad
 * adapter with the force flag and initializes its handle with the wrapped context. accept, for
 * kind 2, hands a playback error to a player listener.
 */
package app.ads4;

import android.content.Context;

public final class TaskAdapter2 implements AdLoader6, Applicator {
    public final int kind;
    public final Object payload;

    @Override
    public final void install(boolean force, Context ctx, ScheduledAdTimeout event) throws WrappedException3 {
        // The payload must be an AdLoadRequest whose adapter is an AdapterHandle; a wrong type
        // throws ClassCastException, which neither catch handles.
        AdLoadRequest args = (AdLoadRequest) this.payload;
        try {
            ((AdapterHandle) args.adapter).setEnabled(force);
            AdapterHandle adapter = (AdapterHandle) args.adapter;
            adapter.getClass();
            try {
                adapter.handle.initialize(com.google.android.gms.dynamic.ObjectWrapper.wrap(ctx));
                return;
            } catch (Throwable e) {
                throw new WrappedException4(e);
            }
        } catch (WrappedException4 e) {
            throw new WrappedException3(e.getCause());
        }
    }

    @Override
    public final void accept(Object event) {
        switch (this.kind) {
            case 2:
                Constants2 args = (Constants2) this.payload;
                ((PlayerEventListener) event).onExoPlaybackException(args.error);
                return;
            default:
                ParserVisitor messageCallback = (ParserVisitor) event;
                return;
        }
    }

    // Kind 3 (an analytics event carrying only its event time) is built as EventTimeApplicator now.
    public TaskAdapter2(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
