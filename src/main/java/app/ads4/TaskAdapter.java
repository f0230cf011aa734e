/*
 * Multi-purpose callback selected by kind and by which interface method is invoked. Kind 1 reports
 * a rewarded-ad event through the controller's signal sink on both success and failure. Kind 2
 * sends a named JS message with a map to the JsBridge it receives. onComplete detaches a
 * TaskCompletionSource from a RemoteServiceManager, and fetch wraps another ResultSource in a
 * CacheDataSource. payload and target are cast according to the method called, so each instance
 * must be built with the types that method expects.
 */
package app.ads4;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public final class TaskAdapter implements ResultSource, LoadCallback, OnCompleteListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    public TaskAdapter(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        RemoteServiceManager remoteServiceManager = (RemoteServiceManager) this.payload;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        // Removal is done while holding attachedTasksLock, so it is serialized with any other code
        // that synchronizes on that lock.
        synchronized (remoteServiceManager.attachedTasksLock) {
            remoteServiceManager.attachedTasks.remove(taskCompletionSource);
        }
    }

    @Override // app.ads4.ResultSource
    public final DataReader fetch() {
        CacheConfig cacheConfig = (CacheConfig) this.payload;
        // The inner source is fetched anew on every call, so each returned CacheDataSource wraps
        // its own upstream source.
        return new CacheDataSource(cacheConfig.context, (ContentSource) ((ResultSource) this.target).fetch(), cacheConfig.skipCache, cacheConfig.fallback, cacheConfig, new CacheConfigHolder(cacheConfig, 1));
    }

    public TaskAdapter(Map map) {
        this.kind = 2;
        this.payload = "sendMessageToNativeJs";
        this.target = map;
    }

    @Override // app.ads4.LoadCallback
    public final void onSuccess2(Object obj) {
        switch (this.kind) {
            case 1: {
                String result = (String) obj;
                RewardedAdController sender = (RewardedAdController) this.target;
                AdSignalSink pinger = sender.signalSink;
                AdSignalBuilder urlBuilder = sender.signalBuilder;
                AdLoadContext loadContext = sender.adLoadContext;
                AdRequestInfo requestInfo = sender.adRequestInfo;
                // The success string is passed as the result, while the failure path passes null
                // in the same slot.
                pinger.dispatch(urlBuilder.buildAdImpression(loadContext, requestInfo, false, (String) this.payload, result, requestInfo.extraSignals));
                return;
            }
            // Any kind other than 1 treats obj as the JsBridge; for the Map constructor, payload
            // is the fixed name sendMessageToNativeJs.
            default:
                ((JsBridge) obj).sendJsMessage((String) this.payload, (Map) this.target);
                return;
        }
    }

    public TaskAdapter(RewardedAdController sender, String eventName) {
        this.kind = 1;
        this.target = sender;
        this.payload = eventName;
    }

    @Override // app.ads4.LoadCallback
    public final void onFailure2(Throwable th) {
        switch (this.kind) {
            case 1: {
                RewardedAdController sender = (RewardedAdController) this.target;
                AdSignalSink pinger = sender.signalSink;
                AdSignalBuilder urlBuilder = sender.signalBuilder;
                AdLoadContext loadContext = sender.adLoadContext;
                AdRequestInfo requestInfo = sender.adRequestInfo;
                pinger.dispatch(urlBuilder.buildAdImpression(loadContext, requestInfo, false, (String) this.payload, null, requestInfo.extraSignals));
                return;
            }
            // Failures are ignored for every kind except 1.
            default:
                return;
        }
    }
}
