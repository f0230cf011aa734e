/*
 * Connects to a remote service and, once connected, sends exactly one request: the pending ad
 * request or a lookup by cacheKey, chosen by requestType. Replies go to a SignalCallbackAdapter
 * wrapping this task. Every failure path instead completes the inherited future exceptionally with
 * ProtocolException(1). Because onConnected reads requestType and cacheKey, they must be set
 * before the connection completes.
 */
package app.ads4;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.ConnectionResult;

/**
 * Connects to the remote service and asks it for a URL or a cache key result.
 */
public final class RemoteUrlClientTask extends RemoteClientBase {
    public String cacheKey;

    // 2 requests by URL, 3 by cache key; anything else fails on connect.
    public int requestType = 1;

    public RemoteUrlClientTask(Context context) {
        client = new ConnectionClient(context,
                zzt.zzt().zzb(), this, this);
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Logger3.error("Cannot connect to remote service, fallback to local instance.");
        future.setException(new ProtocolException(1));
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        synchronized (lock) {
            // The inherited connectRequested flag is checked and set under the lock, so a repeated
            // onConnected call does nothing and only one request is ever sent.
            if (connectRequested) {
                return;
            }
            connectRequested = true;
            try {
                int requestType = this.requestType;
                if (requestType == 2) {
                    client.getService().fetchAdRequest(pendingRequest, new SignalCallbackAdapter(this));
                } else if (requestType != 3) {
                    future.setException(new ProtocolException(1));
                } else {
                    client.getService().requestWithName(cacheKey, new SignalCallbackAdapter(this));
                }
            } catch (RemoteException | IllegalArgumentException e) {
                future.setException(new ProtocolException(1));
            } catch (Throwable t) {
                // Unexpected throwables are reported under this tag before the future is failed,
                // so the caller still gets a result.
                zzt.zzo().reportException("RemoteUrlAndCacheKeyClientTask.onConnected", t);
                future.setException(new ProtocolException(1));
            }
        }
    }
}
