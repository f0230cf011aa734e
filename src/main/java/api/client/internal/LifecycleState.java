/*
 * The state field is what isCreated, isStarted and addCallback read, so each lifecycle method sets
 * it before looping over the callbacks. Each callback's tag is also the key of its nested saved
 * Bundle, which onSaveInstanceState writes and onCreate reads back.
 */
package api.client.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.Collections;
import java.util.Map;

/**
 * A headless fragment that hands its activity's lifecycle to the callbacks added to it, each
 * under its own key. A callback added late first catches up on the steps it missed
 * (LifecycleCallbackRunner).
 */
public final class LifecycleState extends Fragment implements LifecycleFragment {
    private final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new ArrayMap<>());
    /** 0 before onCreate, then 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed. */
    public int state;
    @Nullable
    public Bundle savedInstanceState;

    @Override
    public void addCallback(String key, LifecycleCallback callback) {
        // Duplicate tags are refused, since two callbacks would otherwise share one saved Bundle.
        if (this.callbacks.containsKey(key)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + key + " already added to this fragment.");
        }
        this.callbacks.put(key, callback);
        // A state above 0 means onCreate has already run. The catch-up is posted to the main
        // looper, so it runs after addCallback returns, even when addCallback is called on the
        // main thread.
        if (this.state > 0) {
            new Handler(Looper.getMainLooper()).post(new LifecycleCallbackRunner(this, callback, key));
        }
    }

    @Nullable
    @Override
    public <T extends LifecycleCallback> T getCallbackOrNull(String key, Class<T> type) {
        // Returns null when nothing is registered under key; a callback of another class makes
        // cast throw ClassCastException.
        return type.cast(this.callbacks.get(key));
    }

    @Nullable
    @Override
    public Activity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public boolean isCreated() {
        return this.state > 0;
    }

    @Override
    public boolean isStarted() {
        // This is only a lower bound: after onStop (4) or onDestroy (5) it still returns true.
        return this.state >= 2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.state = 1;
        this.savedInstanceState = savedInstanceState;
        for (Map.Entry<String, LifecycleCallback> entry : this.callbacks.entrySet()) {
            // Each callback gets only its own slice: for key k that is
            // savedInstanceState.getBundle(k), or null on a fresh start or when nothing was saved
            // under k.
            entry.getValue().onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.state = 2;
        for (LifecycleCallback callback : this.callbacks.values()) {
            callback.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.state = 3;
        for (LifecycleCallback callback : this.callbacks.values()) {
            callback.onResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Does not change state; every callback sees every result and request code.
        for (LifecycleCallback callback : this.callbacks.values()) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Map.Entry<String, LifecycleCallback> entry : this.callbacks.entrySet()) {
            // A fresh Bundle for each callback, stored under its key, which is what onCreate later
            // looks up.
            Bundle state = new Bundle();
            entry.getValue().onSaveInstanceState(state);
            outState.putBundle(entry.getKey(), state);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.state = 4;
        for (LifecycleCallback callback : this.callbacks.values()) {
            callback.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.state = 5;
        for (LifecycleCallback callback : this.callbacks.values()) {
            callback.onDestroy();
        }
    }
}
