/*
 * Initializes rewarded video mediation adapters once a task runs on the main thread. It first runs
 * an optional prerequisite runnable, then gathers every adapter key named in the configured
 * adapter groups. Each key is mapped to the labels of the configurations that list it. Each key's
 * adapter is loaded and initialized with its labels when it reports ready, and a failure for one
 * key is logged without stopping the others.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.connection2.Preconditions;

/**
 * Initializes the rewarded video mediation adapters the settings name (kind 1 of the target and
 * argument tasks; the other kinds are separate classes: ParcelPipeWriter,
 * RewardedFailureTask and ErrorEventTask). Target and argument are cast to the types it expects,
 * so a mismatched pair throws ClassCastException when run.
 */
public final class AdTask implements Runnable {
    /**
     * Expected to be an AdapterInitializer supplying the settings, loader and context used by run.
     */
    public final Object target;
    /**
     * Optional Runnable run before any adapter work; null skips that step.
     */
    public final Object argument;

    public AdTask(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
                AdapterInitializer holder = (AdapterInitializer) this.target;
                Runnable runnable = (Runnable) this.argument;
                Preconditions.checkOnMainThread("Adapters must be initialized on the main thread.");
                // An empty group map makes run return without running the argument or touching any
                // adapter.
                HashMap<String, AdapterGroup> map = zzt.zzo().getAdConfig().zzh().adapterGroups;
                if (!map.isEmpty()) {
                    // If this prerequisite throws, the whole initialization is abandoned after
                    // logging, so no adapter is initialized.
                    if (runnable != null) {
                        try {
                            runnable.run();
                        } catch (Throwable throwable) {
                            Logger3.warn("Could not initialize rewarded ads.", throwable);
                            return;
                        }
                    }
                    // Adapters are only initialized once the registry's ready reference holds a
                    // value; otherwise run ends silently.
                    if (holder.settings.registry.ready.get() != null) {
                        // Collect the labels of every adapter configuration per adapter key
                        HashMap<String, List<String>> map2 = new HashMap<>();
                        for (AdapterGroup group : map.values()) {
                            for (AdapterEntry config : (List<AdapterEntry>) group.entries) {
                                String label = config.label;
                                for (String key : (List<String>) config.keys) {
                                    // Keys are registered even when the label is null, so an
                                    // adapter whose configurations all lack labels is still
                                    // initialized, with an empty list. For example, entries
                                    // A(label "x", keys k1,k2) and B(label null, keys k2,k3) give
                                    // k1:[x], k2:[x], k3:[].
                                    if (!map2.containsKey(key)) {
                                        map2.put(key, new ArrayList<>());
                                    }
                                    if (label != null) {
                                        map2.get(key).add(label);
                                    }
                                }
                            }
                        }
                        // The same empty JSON object is passed to every load call.
                        JSONObject jsonObject = new JSONObject();
                        for (Map.Entry<String, List<String>> entry : map2.entrySet()) {
                            String key = entry.getKey();
                            try {
                                // A null result skips this key without logging.
                                AdLoadRequest loaded = holder.adapterLoader.load(key, jsonObject);
                                if (loaded != null) {
                                    AdapterHandle adapter = (AdapterHandle) loaded.adapter;
                                    if (!adapter.isUnavailable()) {
                                        boolean ready;
                                        try {
                                            // Only an available adapter answering true here is
                                            // initialized.
                                            ready = adapter.adapter.zzM();
                                        } catch (Throwable e) {
                                            // Wrapping lets the per-key catch below log this
                                            // failure and move on to the next key.
                                            throw new WrappedException4(e);
                                        }
                                        if (ready) {
                                            AdLifecycleListener2 listener = (AdLifecycleListener2) loaded.listener;
                                            List<String> labels = entry.getValue();
                                            Context context = holder.context;
                                            try {
                                                adapter.adapter.initializeSdk(com.google.android.gms.dynamic.ObjectWrapper.wrap(context), listener, labels);
                                            } catch (Throwable e) {
                                                throw new WrappedException4(e);
                                            }
                                            Logger3.debug("Initialized rewarded video mediation adapter " + key);
                                        }
                                    }
                                }
                            } catch (WrappedException4 wrappedException4) {
                                // Only this key's failure is logged; the loop continues with the
                                // remaining keys.
                                Logger3.warn("Failed to initialize rewarded video mediation adapter \"" + key + "\"",
                                        wrappedException4);
                            }
                        }
                    }
                }
    }
}
