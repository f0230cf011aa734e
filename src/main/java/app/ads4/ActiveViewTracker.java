/*
 * Collects view state in a SettingsState and turns it into JSON reports that go to every observing
 * web view and to a JavaScript engine reached through futures. reset starts tracking once: it
 * chains registration of the "/updateActiveView" and "/untrackActiveViewUnit" handlers onto the
 * engine future held by config. After that, layout and lifecycle callbacks edit state and call
 * notifyActiveView. No report is sent before reset or after stop or onDestroy, which chain the
 * matching unregistrations onto the same future. Every method that changes state or stopped runs
 * while holding the tracker's monitor.
 */
package app.ads4;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.util.zze;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

public final class ActiveViewTracker implements ResultCallback5, ContextLifecycleListener, zzo, Resettable {
    public final Executor executor;
    /**
     * Mutable snapshot that notifyActiveView stamps and hands to dataBuilder; it is read and
     * written only under the tracker's lock.
     */
    @GuardedBy("this")
    public final SettingsState state;

    public final ActiveViewDataBuilder dataBuilder;
    public final JsEngineReference jsExecutor;
    public final ActiveViewListeners config;

    public final util.Clock timeSource;

    public final HashSet observers;
    /**
     * Set by stop, onDestroy or a cleared webViewRef and never set back to false, so once true,
     * notifyActiveView sends nothing more.
     */
    public boolean stopped;
    /**
     * Flipped once by reset through compareAndSet; reports requested before then are dropped, not
     * queued.
     */
    public final AtomicBoolean started;

    /**
     * Starts as a weak reference to the tracker itself; notifyActiveView treats a cleared referent
     * as a reason to stop.
     */
    public WeakReference webViewRef;


    public ActiveViewTracker(CoreHolder activeViewJavascriptExecutor, ActiveViewDataBuilder dataBuilder, Executor executor, ActiveViewListeners config, util.Clock timeSource) {
        this.observers = new HashSet();
        this.stopped = false;
        this.started = new AtomicBoolean(false);
        this.state = new SettingsState();
        this.webViewRef = new WeakReference(this);
        this.config = config;
        Charset charset = HashUtil.CHARSET;
        activeViewJavascriptExecutor.prepare();
        this.jsExecutor = new JsEngineReference(activeViewJavascriptExecutor.engineFuture);
        this.dataBuilder = dataBuilder;
        this.executor = executor;
        this.timeSource = timeSource;
    }

    @Override
    public final synchronized void reset() {
        // Only the first reset call gets past this test, so the handlers are never registered
        // twice.
        if(!this.started.compareAndSet(false, true)) {
            return;
        }
        ActiveViewListeners activeViewObjectListener = this.config;
        CoreHolder activeViewJavascriptExecutor = activeViewObjectListener.engineProvider;
        ActiveViewEventListener activeViewCommandListener = activeViewObjectListener.updateHandler;
        activeViewJavascriptExecutor.prepare();
        ListenableFuture viewUpdateResultFuture = activeViewJavascriptExecutor.engineFuture;
        // transformAsync makes registration wait for the engine future, and storing the result
        // back in engineFuture makes later steps queue behind it; the untrack handler below is
        // chained after this one.
        RegisterHandlerTask registerTask = new RegisterHandlerTask("/updateActiveView", activeViewCommandListener);
        Scheduler scheduler = Executors2.SCHEDULER;
        activeViewJavascriptExecutor.engineFuture = Futures.transformAsync(viewUpdateResultFuture, registerTask, scheduler);
        CoreHolder activeViewJavascriptExecutor2 = activeViewObjectListener.engineProvider;
        ListenerAdapter activeViewUnregisterHandler = activeViewObjectListener.untrackHandler;
        activeViewJavascriptExecutor2.prepare();
        activeViewJavascriptExecutor2.engineFuture = Futures.transformAsync(activeViewJavascriptExecutor2.engineFuture, new RegisterHandlerTask("/untrackActiveViewUnit", activeViewUnregisterHandler), scheduler);
        activeViewObjectListener.tracker = this;
        this.notifyActiveView();
    }

    @Override
    public final synchronized void onResult(LayoutBounds layoutDetails) {
        this.state.enabled = layoutDetails.flagD;
        this.state.bounds = layoutDetails;
        this.notifyActiveView();
    }

    public final void notifyActiveView() {
        synchronized(this) {
            // A cleared referent removes the handlers and sets stopped, just as stop does, instead
            // of building a report.
            if(this.webViewRef.get() == null) {
                synchronized(this) {
                    this.registerAdUnitHandlers();
                    this.stopped = true;
                }
                return;
            }
            if(this.stopped) {
                return;
            }
            if(!this.started.get()) {
                return;
            }

            try {
                // Each report carries the elapsedRealtime at which it was built.
                this.state.no = this.timeSource.elapsedRealtime();
                JSONObject report = this.dataBuilder.build(this.state);
                // Every observer gets the same JSONObject through its own ActionRunnable on
                // executor, so these posts may finish after this method returns.
                for(Object observer: this.observers) {
                    this.executor.execute(new ActionRunnable(2, ((AdWebView)observer), report));
                }
                JsEngineReference activeViewJsExecutor = this.jsExecutor;
                ListenableFuture viewUpdateFuture = activeViewJsExecutor.engineFuture;
                ActiveViewUpdater activeViewUpdater = new ActiveViewUpdater(activeViewJsExecutor, report);
                Scheduler scheduler = Executors2.SCHEDULER;
                Futures.addCallback(Futures.transformAsync(viewUpdateFuture, activeViewUpdater, scheduler), new CallbackAdapter(), scheduler);
            }
            catch(Exception exception0) {
                zze.zzb("Failed to call ActiveViewJS", exception0);
            }
        }
    }

    @Override
    public final synchronized void onDestroy(@Nullable Context context0) {
        // A last report with singleton cleared goes out before the handlers are removed; the order
        // matters because notifyActiveView returns early once stopped is true.
        this.state.singleton = "";
        this.notifyActiveView();
        this.registerAdUnitHandlers();
        this.stopped = true;
    }

    @Override
    public final synchronized void onPause(@Nullable Context context0) {
        this.state.visible = true;
        this.notifyActiveView();
    }

    @Override
    public final synchronized void onResume(@Nullable Context context0) {
        this.state.visible = false;
        this.notifyActiveView();
    }

    @Override
    public final void zzb() {
    }

    @Override
    public final void zze() {
    }

    @Override
    public final void zzbE() {
    }

    @Override
    public final void zzf(int v) {
    }

    @Override
    public final synchronized void zzbs() {
        this.state.visible = true;
        this.notifyActiveView();
    }

    @Override
    public final synchronized void zzbM() {
        this.state.visible = false;
        this.notifyActiveView();
    }

    /** Stops tracking: the gmsg listeners are removed and no further update is sent. */
    public final synchronized void stop() {
        this.registerAdUnitHandlers();
        this.stopped = true;
    }

    /**
     * Removes both handlers from every observer right away, then chains engine-side unregistration
     * of the same two paths onto engineFuture, in the order reset registered them.
     */
    public final void registerAdUnitHandlers() {
        for(Object observer: this.observers) {
            ((AdWebView)observer).removeHandler("/updateActiveView", this.config.updateHandler);
            ((AdWebView)observer).removeHandler("/untrackActiveViewUnit", this.config.untrackHandler);
        }
        ActiveViewListeners activeViewObjectListener = this.config;
        CoreHolder engineProvider = activeViewObjectListener.engineProvider;
        ActiveViewEventListener updateHandler = activeViewObjectListener.updateHandler;
        ListenableFuture engineFuture = engineProvider.engineFuture;
        UnregisterHandlerTask unregisterTask = new UnregisterHandlerTask("/updateActiveView", updateHandler);
        Scheduler scheduler = Executors2.SCHEDULER;
        engineProvider.engineFuture = Futures.catchingFuture(engineFuture, unregisterTask, scheduler);
        CoreHolder engineProvider2 = activeViewObjectListener.engineProvider;
        ListenerAdapter untrackHandler = activeViewObjectListener.untrackHandler;
        engineProvider2.engineFuture = Futures.catchingFuture(engineProvider2.engineFuture, new UnregisterHandlerTask("/untrackActiveViewUnit", untrackHandler), scheduler);
    }
}
