/*
 * On the first connection callback, submits a SessionTask for the owner's cache connection to the
 * background executor. It then ties the resulting future to the ad state through a TaskRunnable3
 * listener. The owner's lock and started flag let this happen at most once per owner, even when
 * several listeners share that owner.
 */
package app.ads4;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class StateListener
    implements com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks
{

    public final ConnectionHolder owner;
    public final CacheOffering listener;
    public final AdSessionBase adState;

    public StateListener(ConnectionHolder adsessionstateinitializer, CacheOffering cachedofferingmetadata, TrackedFuture trackedfuture)
    {
        owner = adsessionstateinitializer;
        listener = cachedofferingmetadata;
        adState = trackedfuture;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle)
    {
        ConnectionHolder adsessionstateinitializer = owner;
        synchronized(adsessionstateinitializer.lock)
        {
            // started is set before the null check, so a missing connection also blocks any later
            // attempt on this owner.
            if(!owner.started)
            {
                owner.started = true;
                CacheClient session = owner.connection;
                if(session == null)
                    return;
                ListenableFuture future = Executors2.BACKGROUND.submitTask(new SessionTask(this, session, listener, adState));
                AdSessionBase adsessionbase = adState;
                // The listener runs on the direct executor when adState completes.
                adsessionbase.addListener(new TaskRunnable3(0, adsessionbase, future), Executors2.DIRECT);
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int i)
    {
    }

}
