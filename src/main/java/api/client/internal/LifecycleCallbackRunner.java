/*
 * Replays lifecycle events to one callback so that it catches up with the state its LifecycleState
 * holder has reached.
 */
package api.client.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleCallbackRunner implements Runnable {
    public final LifecycleState fragment;
    public final LifecycleCallback callback;
    public final String key;

    @Override
    public final void run() {
        // Any state above 0 triggers onCreate, passing the saved sub-bundle stored under key, or
        // null when nothing was saved.
        if (this.fragment.state > 0) {
            LifecycleCallback lifecycleCallback = this.callback;
            Bundle bundle = this.fragment.savedInstanceState;
            lifecycleCallback.onCreate(bundle != null ? bundle.getBundle(this.key) : null);
        }
        // Each higher state adds the next event in order: state 3 runs onCreate, onStart and
        // onResume, and state 5 runs all five.
        if (this.fragment.state >= 2) {
            this.callback.onStart();
        }
        if (this.fragment.state >= 3) {
            this.callback.onResume();
        }
        if (this.fragment.state >= 4) {
            this.callback.onStop();
        }
        if (this.fragment.state >= 5) {
            this.callback.onDestroy();
        }
    }

    public LifecycleCallbackRunner(LifecycleState lifecycleFragment, LifecycleCallback lifecycleCallback, String str) {
        this.fragment = lifecycleFragment;
        this.callback = lifecycleCallback;
        this.key = str;
    }
}
