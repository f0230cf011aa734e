/*
 * Receives binder callbacks for one ApiConnection and turns the binder into a GmsServiceBroker
 * that the connection can use. A null binder only sets state 16. Otherwise the broker is stored
 * under the connection's lock, and onServiceReady is called outside it. Disconnection clears the
 * broker and posts message 6 to the connection's handler.
 */
package app.connection2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection
        implements ServiceConnection
{

    /**
     * Identifies which connection attempt these callbacks belong to, and is passed on with each
     * event.
     */
    public final int clientId;
    public final ApiConnection connectionHolder;

    public GmsServiceConnection(ApiConnection apiConnection, int i)
    {
        connectionHolder = apiConnection;
        clientId = i;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder ibinder)
    {
        if(ibinder == null)
        {
            ApiConnection.setState(connectionHolder, 16);
            return;
        }
        synchronized(ApiConnection.getLock(connectionHolder))
        {
            ApiConnection apiConnection1 = connectionHolder;
            // A same-process binder returns its local broker directly; otherwise calls go through
            // a proxy that wraps the binder.
            IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            GmsServiceBroker broker;
            if(iinterface != null && (iinterface instanceof GmsServiceBroker))
                broker = (GmsServiceBroker)iinterface;
            else
                broker = new GmsServiceBrokerProxy(ibinder);
            ApiConnection.setService(apiConnection1, broker);
        }
        // Called after the lock is released, with code 0 and a null bundle.
        connectionHolder.onServiceReady(0, null, clientId);
        return;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName)
    {
        synchronized(ApiConnection.getLock(connectionHolder))
        {
            ApiConnection.setService(connectionHolder, null);
        }
        Handler handler = connectionHolder.handler;
        // Message 6 carries arg1 = clientId and arg2 = 1.
        handler.sendMessage(handler.obtainMessage(6, clientId, 1));
    }
}
