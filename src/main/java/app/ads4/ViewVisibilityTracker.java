/*
 * Tracks whether one weakly held view is really visible on screen, by recomputing a bit mask of
 * the reasons it is hidden. The mask is recomputed whenever layout, scroll, attach state or
 * activity lifecycle events fire. setView swaps the watched view; registerListeners and detachView
 * add and remove the same tree observer listeners, screen broadcast receiver and lifecycle
 * callbacks. updateVisibility stores the mask in visibilityFlags and turns it into
 * visibleSinceMillis. Activity callbacks set a window visibility override that replaces the view's
 * own window visibility for the view's window.
 */
package app.ads4;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public final class ViewVisibilityTracker implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, Application.ActivityLifecycleCallbacks {
    /**
     * A single main-looper handler shared by all trackers, used to post a follow-up check after
     * resume and detach.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Context
    public final Context context;
    /**
     * Its checkKeyguard flag decides whether the keyguard bit (8) can be set at all.
     */
    public final ContextInfoProvider config;
    @Nullable
    public final PowerManager powerManager;
    @Nullable
    public final KeyguardManager keyguardManager;

    // State
    public @Nullable WeakReference viewRef;
    /**
     * The observer that listeners were added to, kept so detachView removes them from that same
     * observer.
     */
    public WeakReference treeObserverRef;

    /**
     * -3 means no view, -2 means a view is set but not yet evaluated, and a mask of 0 stores the
     * elapsed-realtime start of visibility. Any other mask stores -3 minus the mask, so a mask of
     * 65 gives -68.
     */
    public long visibleSinceMillis = -3L;
    /**
     * -1 means not computed yet; otherwise the last mask, at most 127, which fits in a byte.
     */
    public byte visibilityFlags = -1;
    /**
     * -1 means no override; otherwise 0 or 4, as reported by the lifecycle callbacks.
     */
    public int windowVisibilityOverride = -1;

    // Components
    public Application application;
    public LifecycleCallbacksForwarder lifecycleCallbacks;
    public BroadcastHandler screenReceiver;

    public ViewVisibilityTracker(Context context, ContextInfoProvider info) {
        this.context = context.getApplicationContext();
        this.config = info;

        Context appContext = this.context;
        this.powerManager = (PowerManager) appContext.getSystemService("power");
        this.keyguardManager = (KeyguardManager) appContext.getSystemService("keyguard");

        // Lifecycle callbacks are only available when the application context is an Application;
        // otherwise application stays null and lifecycle registration is skipped.
        if (this.context instanceof Application) {
            Application app = (Application) this.context;
            this.application = app;
            this.lifecycleCallbacks = new LifecycleCallbacksForwarder(app, this);
        }

        // Starts with an empty reference, so viewRef is non-null and visibleSinceMillis is -3.
        setView(null);
    }

    public final void detachView(View view) {
        // Exceptions are swallowed at each step so that one failed removal does not stop the rest
        // of the teardown.
        try {
            if (treeObserverRef != null) {
                ViewTreeObserver vto = (ViewTreeObserver) treeObserverRef.get();
                if (vto != null && vto.isAlive()) {
                    vto.removeOnScrollChangedListener(this);
                    vto.removeGlobalOnLayoutListener(this);
                }
                treeObserverRef = null;
            }
        } catch (Exception ignored) {}

        try {
            // Also removes the listeners from the view's current observer, which can differ from
            // the remembered one.
            ViewTreeObserver vto = view.getViewTreeObserver();
            if (vto.isAlive()) {
                vto.removeOnScrollChangedListener(this);
                vto.removeGlobalOnLayoutListener(this);
            }
        } catch (Exception ignored) {}

        if (screenReceiver != null) {
            try {
                context.unregisterReceiver(screenReceiver);
            } catch (Exception ignored){}
            // Clearing the field lets a later registerListeners register a new receiver.
            screenReceiver = null;
        }

        if (application != null) {
            try {
                // The application field is kept, so a later registerListeners can register the
                // callbacks again.
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            } catch (Exception ignored){}
        }
    }

    public final void updateWindowVisibility(Activity activity, int visibility) {
        if (viewRef == null) return;
        Window window = activity.getWindow();
        if (window == null) return;
        View decor = window.peekDecorView();
        View targetView = getView();

        if (targetView == null || decor == null) return;
        // Only an activity whose decor shares the view's root changes the override, so lifecycle
        // events from other activities are ignored.
        if (targetView.getRootView() == decor.getRootView()) {
            this.windowVisibilityOverride = visibility;
        }
    }

    public final void setView(View view) {
        View oldView = getView();
        if (oldView != null) {
            oldView.removeOnAttachStateChangeListener(this);
            detachView(oldView);
        }

        viewRef = new WeakReference(view);
        visibleSinceMillis = -3L;

        if (view != null) {
            // 8 is View.GONE. Listeners are added now if the view already has a window token or a
            // non-gone window; otherwise onViewAttachedToWindow adds them.
            if (view.getWindowToken() != null || view.getWindowVisibility() != 8) {
                registerListeners(view);
            }
            view.addOnAttachStateChangeListener(this);
            // The view has not been evaluated yet, which -2 marks until updateVisibility runs.
            visibleSinceMillis = -2L;
        }
    }

    public final void updateVisibility() {
        if (viewRef == null) return;
        View view = getView();
        // The weakly held view was collected or never set, so both values reset to their no-view
        // state.
        if (view == null) {
            visibleSinceMillis = -3L;
            visibilityFlags = -1;
            return;
        }

        int flags = 0;
        // 0 is View.VISIBLE; bit 1 means the view itself is not VISIBLE, and bit 2 means it or an
        // ancestor is not shown.
        if (view.getVisibility() != 0) flags |= 1;
        if (!view.isShown()) flags |= 2;

        if (powerManager != null && !powerManager.isScreenOn()) flags |= 4;

        // Bit 8 is only considered when checkKeyguard is false. It is set only when the keyguard
        // is up and the hosting activity does not show when locked.
        if (!config.checkKeyguard) {
            if (keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode()) {
                char[] chars = Hex.DIGITS;
                View rootView = view.getRootView();
                Context ctx = (rootView == null ? view : rootView).getContext();
                Activity activity = null;
                int depth = 0;
                // Walks at most 10 ContextWrapper layers to find the hosting activity.
                while (ctx instanceof ContextWrapper && depth < 10) {
                    if (ctx instanceof Activity) {
                        activity = (Activity) ctx;
                        break;
                    }
                    ctx = ((ContextWrapper) ctx).getBaseContext();
                    depth++;
                }

                boolean showWhenLocked = false;
                if (activity != null) {
                    Window win = activity.getWindow();
                    WindowManager.LayoutParams lp = win == null ? null : win.getAttributes();
                    // Check for WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    if (lp != null && (lp.flags & 0x80000) != 0) {
                        showWhenLocked = true;
                    }
                }

                if (!showWhenLocked) flags |= 8;
            }
        }

        // Bits 16 and 32 are set when no part of the view is visible in global or local
        // coordinates.
        if (!view.getGlobalVisibleRect(new Rect())) flags |= 16;
        if (!view.getLocalVisibleRect(new Rect())) flags |= 32;

        int wv = view.getWindowVisibility();
        // An override from a matching activity replaces the view's own window visibility, so a
        // paused activity (4) sets bit 64.
        if (windowVisibilityOverride != -1) wv = windowVisibilityOverride;
        if (wv != 0) flags |= 64;

        // Updating only on change keeps the start time while the mask stays 0: visible at 5000
        // stays 5000 across later calls. A later mask of 4 then stores -7.
        if (visibilityFlags != flags) {
            this.visibilityFlags = (byte) flags;
            if (flags == 0) {
                this.visibleSinceMillis = SystemClock.elapsedRealtime();
            } else {
                this.visibleSinceMillis = -3L - flags;
            }
        }
    }

    // Activity Callbacks
    @Override
    public final void onActivityCreated(Activity p0, Bundle p1) {
        // Created, started and resumed report the window as visible (0), while paused reports 4
        // (View.INVISIBLE).
        updateWindowVisibility(p0, 0);
        updateVisibility();
    }

    @Override
    public final void onActivityPaused(Activity p0) {
        updateWindowVisibility(p0, 4);
        updateVisibility();
    }

    @Override
    public final void onActivityResumed(Activity p0) {
        updateWindowVisibility(p0, 0);
        updateVisibility();
        // Posts a VisibilityCheckRunnable to run on the main looper after this callback returns.
        mainHandler.post(new VisibilityCheckRunnable(this, 0));
    }

    @Override
    public final void onActivityStarted(Activity p0) {
        updateWindowVisibility(p0, 0);
        updateVisibility();
    }

    @Override public final void onActivitySaveInstanceState(Activity p0, Bundle p1) { updateVisibility(); }
    @Override public final void onActivityDestroyed(Activity p0) { updateVisibility(); }
    @Override public final void onActivityStopped(Activity p0) { updateVisibility(); }

    // View Callbacks
    @Override
    public final void onViewAttachedToWindow(View p0) {
        // Attaching clears the override so that the view's own window visibility applies again.
        this.windowVisibilityOverride = -1;
        registerListeners(p0);
        updateVisibility();
    }

    @Override
    public final void onViewDetachedFromWindow(View p0) {
        this.windowVisibilityOverride = -1;
        updateVisibility();
        mainHandler.post(new VisibilityCheckRunnable(this, 0));
        // Listeners are removed only after the state update and the posted check.
        detachView(p0);
    }

    @Override public final void onGlobalLayout() { updateVisibility(); }
    @Override public final void onScrollChanged() { updateVisibility(); }

    public final void registerListeners(View view) {
        ViewTreeObserver vto = view.getViewTreeObserver();
        // Listeners are added only to an alive observer, and that observer is remembered for
        // detachView.
        if (vto.isAlive()) {
            treeObserverRef = new WeakReference(vto);
            vto.addOnScrollChangedListener(this);
            vto.addOnGlobalLayoutListener(this);
        }

        // The receiver is registered at most once until detachView clears it.
        if (screenReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            filter.addAction("android.intent.action.USER_PRESENT");
            screenReceiver = new BroadcastHandler(this, 0);
            context.registerReceiver(screenReceiver, filter);
        }

        if (application != null) {
            try {
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            } catch (Exception ignored){}
        }
    }

    @Nullable
    public final View getView() {
        // Returns null if no view was set, the view was set to null, or the view was collected.
        return this.viewRef != null ? (View)this.viewRef.get() : null;
    }
}
