/*
 * Event listener that forwards to a fallback while a weakly held target is still alive, passing
 * that target in place of the event source. Once the target has been collected, it instead
 * attaches a callback for the URL to the controller's pending engine future, run on the
 * controller's executor.
 */
package app.ads4;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakCallbackForwarder implements EventListener {
    public final OverlayController cache;
    public final WeakReference cacheRef;
    public final EventListener fallback;
    public final String url;

    public WeakCallbackForwarder(OverlayController overlayController, WeakReference weakReference, String str, EventListener eventListener) {
        this.cache = overlayController;
        this.cacheRef = weakReference;
        this.url = str;
        this.fallback = eventListener;
    }

    @Override // app.ads4.EventListener
    public final void handle(Object obj, Map map) {
        // Reading the referent once into a local keeps it strongly reachable, so it cannot be
        // collected between the null check and the forward call.
        Object obj2 = this.cacheRef.get();
        if (obj2 == null) {
            OverlayController overlayController = this.cache;
            String str = this.url;
            // The engine future is read under the controller's lock. Null means nothing is pending, and
            // the event is dropped.
            synchronized (overlayController) {
                ApplyTransform applyTransform = overlayController.engineFuture;
                if (applyTransform == null) {
                    return;
                }
                Futures.addCallback(applyTransform, new EngineListenerCallback(str, this), overlayController.executor);
                return;
            }
        }
        this.fallback.handle(obj2, map);
    }
}
