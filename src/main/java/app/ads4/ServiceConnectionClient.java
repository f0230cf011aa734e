/*
 * Runs a single binder exchange over a Play services client connection and hands the reply to
 * another thread through a blocking queue. The constructor starts a dedicated handler thread,
 * builds the client on that thread's looper with this object as both the connection and the
 * failure callback, and then begins connecting. The connected, failed and suspended callbacks
 * record a status code with the time elapsed since construction, and usually queue either the
 * decoded reply or a placeholder.
 */
package app.ads4;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.concurrent.LinkedBlockingQueue;

public final class ServiceConnectionClient implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    public final HandlerThread handlerThread;
    public final String packageName;
    public final int clientVersion;
    public final String apiKey;
    /**
     * Receives each status code together with its elapsed time and any cause.
     */
    public final VersionInfo2 callback;
    /**
     * Baseline for every elapsed time that reportResult computes.
     */
    public final long startTimeMillis;
    public final GassServiceClient client;
    /**
     * Unbounded, so put never blocks; a reader takes the single reply or placeholder from here.
     */
    public final LinkedBlockingQueue responseQueue;

    public ServiceConnectionClient(Context context, int i, String str, String str2, VersionInfo2 callback) {
        this.packageName = str;
        this.clientVersion = i;
        this.apiKey = str2;
        this.callback = callback;
        HandlerThread handlerThread = new HandlerThread("GassDGClient");
        this.handlerThread = handlerThread;
        handlerThread.start();
        this.startTimeMillis = System.currentTimeMillis();
        this.client = new GassServiceClient(context, handlerThread.getLooper(), this, this, 19621000);
        this.responseQueue = new LinkedBlockingQueue();
        // Connecting comes last so the queue and every other field already exist when a callback
        // fires.
        this.client.checkAvailabilityAndConnect();
    }

    public final void disconnect() {
        BaseGmsClient apiConnection = this.client;
        if (apiConnection != null) {
            // Only an active or pending connection is disconnected; an idle client is left as it
            // is.
            if (apiConnection.isConnected() || this.client.isConnecting()) {
                this.client.disconnect();
            }
        }
    }

    public final void reportResult(int i, long j, Exception exc) {
        // Reports elapsed milliseconds, so a start of 1000 with the clock at 1250 gives 250.
        this.callback.record(i, System.currentTimeMillis() - j, exc);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        BinderProxy localInterface = null;
        try {
            localInterface = this.client.getService();
        } catch (IllegalStateException | DeadObjectException unused) {
        }
        // With no service, a placeholder is queued instead of a response.
        if (localInterface != null) {
            try {
                // The version sent is one less than the stored value, so 5 goes out as 4.
                ConnectionRequest request = new ConnectionRequest(this.packageName, 1, this.apiKey, 1, this.clientVersion - 1);
                Parcel data = localInterface.obtainParcel();
                ParcelUtil.writeParcelable(data, request);
                // Transaction code 3 carries the written request, and the reply parcel is decoded
                // before it is recycled.
                Parcel transact = localInterface.transact(3, data);
                ParcelableBytes response = (ParcelableBytes) ParcelUtil.readParcelable(transact, ParcelableBytes.CREATOR);
                transact.recycle();
                reportResult(5011, this.startTimeMillis, null);
                this.responseQueue.put(response);
            } catch (Throwable th) {
                try {
                    reportResult(2010, this.startTimeMillis, new Exception(th));
                } catch (Throwable th2) {
                    disconnect();
                    this.handlerThread.quit();
                    throw th2;
                }
            }
        } else {
            // offer cannot fail here because the unbounded queue is never full.
            this.responseQueue.offer(new ParcelableBytes(1, 1, null));
        }
        // After one exchange, or none without a service, the client disconnects and the thread
        // quits, so each instance serves a single request.
        disconnect();
        this.handlerThread.quit();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // The failure is recorded and a placeholder queued, so a waiting reader still gets a
        // result.
        try {
            reportResult(4012, this.startTimeMillis, null);
            this.responseQueue.put(new ParcelableBytes(1, 1, null));
        } catch (InterruptedException unused) {
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // Handled like a failed connection, but with its own status code.
        try {
            reportResult(4011, this.startTimeMillis, null);
            this.responseQueue.put(new ParcelableBytes(1, 1, null));
        } catch (InterruptedException unused) {
        }
    }
}
