/*
 * Coordinates messages and listener registrations with an engine that is loaded asynchronously and
 * held in engineFuture. Each operation is chained onto that future and runs on the shared
 * executor, so calls made before the engine is ready wait for it rather than failing. While
 * engineFuture is null, sendMessage yields a future of null and the other calls do nothing. Most
 * collaborators come from the builder, while the event and flag collectors are created new for
 * each controller.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class OverlayController {

    /**
     * This field is never assigned in this class. The synchronized methods read it under the
     * instance lock.
     */
    public ApplyTransform engineFuture;

    public final Context context;

    public final Executor executor;

    public final EngineLoader engineLoader;

    public final AdConfig2 adConfig;

    public final zza adInternals;

    public final EventCollector events;

    public final FlagCollector flags;

    public final AdController adController;

    public final AsyncFetcher asyncFetcher;

    public final AdOverlayInfo overlayInfo;

    public final ResultCallback2 resultCallback;

    public OverlayController(OverlayControllerBuilder builder) {
        this.context = builder.context;
        this.executor = builder.executor;
        this.engineLoader = builder.engineLoader;
        this.adConfig = builder.adConfig;
        this.adInternals = builder.adInternals;
        this.events = new EventCollector();
        this.flags = new FlagCollector();
        this.adController = builder.adController;
        this.asyncFetcher = builder.asyncFetcher;
        this.overlayInfo = builder.overlayInfo;
        this.resultCallback = builder.resultCallback;
    }

    public final synchronized ListenableFuture sendMessage(String str, JSONObject jSONObject) {
        if (this.engineFuture == null) {
            return Futures.immediateValueFuture(null);
        }
        return Futures.transformAsync(this.engineFuture, new MessageFunction(this, str, jSONObject), this.executor);
    }

    public final synchronized void dispatchRequest(String str, EventListener eventListener) {
        if (this.engineFuture != null) {
            Futures.addCallback(this.engineFuture, new EngineListenerCallback(str, eventListener), this.executor);
        }
    }

    public final synchronized void updateState(Map map) {
        if (this.engineFuture != null) {
            Futures.addCallback(this.engineFuture, new TaskAdapter(map), this.executor);
        }
    }

    /**
     * Wraps the listener together with the weak reference and the event name, then registers the
     * wrapper through dispatchRequest.
     */
    public final void registerWeakListener(WeakReference weakReference, String str, EventListener eventListener) {
        dispatchRequest(str, new WeakCallbackForwarder(this, weakReference, str, eventListener));
    }
}
