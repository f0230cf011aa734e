/*
 * Adapts StringSink callbacks onto the listener set given to BaseTask2: each callback becomes an
 * object handed to post.
 */
package app.ads4;

import java.util.Set;

public final  class AdEventListenerSet extends BaseTask2 implements StringSink {
    public AdEventListenerSet(Set listeners) {
        super(listeners);
    }

    @Override
    public final void onWarning(String msg) {
        post(new WarningEvent(msg));
    }

    @Override
    public final void onEvent(String key, String value) {
        // The key and value travel together in one EventData.
        post(new EventData(key,value));
    }

    @Override
    public final void onMessage(String msg) {
        post(new AdMessageAction(msg));
    }

    @Override
    public final void onRequest(String msg) {
        post(new TaskPayload(0));
    }

    @Override
    public final void onOpened() {
        // Open and close carry no payload class, so an anonymous Applicator replays the call on
        // each object it is applied to, cast to StringSink.
        post(new Applicator() {
            @Override
            public final void accept(Object obj) {
                ((StringSink) obj).onOpened();
            }
        });
    }

    @Override
    public final void onClosed() {
        post(new Applicator() {
            @Override
            public final void accept(Object obj) {
                ((StringSink) obj).onClosed();
            }
        });
    }
}
