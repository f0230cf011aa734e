/*
 * Holds an int type tag and an untyped payload, and each interface method casts the payload to the
 * class that method expects. apply sends each ad-data entry to a JsonConsumer from the first map
 * of the handler's pair, or else to a CommandHandler from the second map as string values.
 * createRequest starts one connection under the task's lock, and later calls share its future
 * while it is connecting. onEvent picks its call from the type tag. onSuccess2 and onFailure2
 * forward results to a ParcelFileCallback.
 */
package app.ads4;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbk;
import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.util.zzaz;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class CallbackAdapter2 implements ThrowingFunction, GmsgListener, RequestFactory2, LoadCallback, AdListenerCallback {
  public final int type;
  public final Object payload;

  /**
   * The type chooses the onEvent branch, so the payload must match it, e.g. a Context for type 1.
   */
  public CallbackAdapter2(Object obj, int i) {
    this.type = i;
    this.payload = obj;
  }

  /**
   * Type 3 is used through onSuccess2 and onFailure2, which cast the payload to
   * ParcelFileCallback.
   */
  public CallbackAdapter2(ParcelFileCallback parcelFileCallback) {
    this.type = 3;
    this.payload = parcelFileCallback;
  }

  @Override
  public final Object apply(Object obj) {
    AdRequestHandler4 adRequestHandler4 = (AdRequestHandler4) this.payload;
    AdLoadContext loadContext = (AdLoadContext) obj;
    ObjectPair objectPair = adRequestHandler4.pair;
    Iterator it = loadContext.adData.entries.iterator();
    while (it.hasNext()) {
      JsonPayload entry = (JsonPayload) it.next();
      // An id in both maps goes only to the JsonConsumer, and an id in neither map is skipped.
      if (((Map) objectPair.first).containsKey(entry.payloadId)) {
        ((JsonConsumer) ((Map) objectPair.first).get(entry.payloadId)).accept(entry.payload);
      } else if (((Map) objectPair.second).containsKey(entry.payloadId)) {
        CommandHandler handlerCommand = (CommandHandler) ((Map) objectPair.second).get(entry.payloadId);
        JSONObject payload = entry.payload;
        // Values are flattened to their string form, so {"a":1} reaches the handler as a->"1".
        HashMap map = new HashMap();
        Iterator<String> keys = payload.keys();
        while (keys.hasNext()) {
          String next = keys.next();
          String optString = payload.optString(next);
          if (optString != null) {
            map.put(next, optString);
          }
        }
        handlerCommand.handle(map);
      }
    }
    // Returns the same context it was given, so it can be chained.
    return loadContext;
  }

  @Override
  public final ListenableFuture createRequest(ParcelableRequest parcelableRequest) {
    RemoteUrlClientTask remoteUrlClientTask = (RemoteUrlClientTask) this.payload;
    synchronized (remoteUrlClientTask.lock) {
      int i = remoteUrlClientTask.requestType;
      // Only types 1 and 2 may connect; any other value yields a failed future with protocol code
      // 2.
      if (i == 1 || i == 2) {
        // While connecting, a repeat call gets the first future and its own request is not stored.
        if (remoteUrlClientTask.connecting) {
          return remoteUrlClientTask.future;
        }
        // State is set before connecting, so a caller that takes the lock next sees connecting as
        // true.
        remoteUrlClientTask.requestType = 2;
        remoteUrlClientTask.connecting = true;
        remoteUrlClientTask.pendingRequest = parcelableRequest;
        remoteUrlClientTask.client.checkAvailabilityAndConnect();
        // The listener runs on the background executor once the future completes.
        remoteUrlClientTask.future.addListener(new TaskRunnable4(remoteUrlClientTask, 4), Executors2.BACKGROUND);
        return remoteUrlClientTask.future;
      }
      return new FailedFuture(new ProtocolException(2));
    }
  }

  @Override
  public final void onEvent(Object obj) throws RemoteException {
    // Any type other than 1, 4 or 5 takes the default branch.
    switch (this.type) {
      case 1:
        ((ContextLifecycleListener) obj).onDestroy((Context) this.payload);
        return;
      case 4:
        ((zzbk) obj).zzb((zze) this.payload);
        return;
      case 5:
        ((AdServiceCallback) obj).onResponse((AdLoadResult) this.payload);
        return;
      default:
        ((zzdg) obj).zze((zzs) this.payload);
        return;
    }
  }

  @Override
  public final void onFailure2(Throwable th) {
    // A RemoteException is logged and not rethrown, so the failure does not reach the caller.
    try {
      ((ParcelFileCallback) this.payload).onPackage(zzaz.zzb(th));
    } catch (RemoteException e) {
      com.google.android.gms.ads.internal.util.zze.zzb("Ad service can't call client", e);
    }
  }

  @Override
  public final void onSuccess2(Object obj) {
    try {
      ((ParcelFileCallback) this.payload).onFileDescriptor((ParcelFileDescriptor) obj);
    } catch (RemoteException e) {
      com.google.android.gms.ads.internal.util.zze.zzb("Ad service can't call client", e);
    }
  }
}
