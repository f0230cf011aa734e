package app.ads4;

import android.app.Activity;

import java.util.Iterator;
import java.util.Map;

/**
 * Reports an event of the offline-ping dialogs (DialogClickListener, DialogCancelListener): the
 * event's action and its parameters go to the analytics sink as one EventData2. Every dialog
 * reports through this helper with the same arguments (AdEventTracker has no trackEvent
 * member). Which further values (request id, connectivity ...) the ad service
 * adds and under which keys is not shown, so only the action and the given parameters are sent.
 */
public final class OverlayReporter {
    private OverlayReporter() {}

    public static void reportEvent(Activity activity, AdOverlayInfo overlayInfo, ResultCallback2 sink,
                                   AdController controller, String requestId, String action, Map params) {
        EventData2 event = EventData2.create(action);
        Iterator it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            event.addParam((String) entry.getKey(), (String) entry.getValue());
        }
        sink.onSuccess(event);
    }
}
