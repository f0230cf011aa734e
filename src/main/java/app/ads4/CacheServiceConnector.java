/*
 * Keeps one connection to a cache service, with every access guarded by one lock. initialize
 * records the application context once. Depending on flags, it then connects at once or registers
 * a background listener that can connect later. connect creates the client only when a context
 * exists and no client does yet. requestCacheEntry and getCacheLength send parcel transactions to
 * the service. They return an empty holder or -2 when there is no service or the remote call
 * fails. disconnect tears the client down and clears both client and service.
 */
package app.ads4;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.ScheduledFuture;

import javax.annotation.concurrent.GuardedBy;

public final class CacheServiceConnector {
    @Nullable
    @GuardedBy("lock")
    public CacheClient client;
    /**
     * The request methods use a null service as the "not ready" test and then also call methods on
     * client. disconnect clears the two together, so service should be non-null only while client
     * is set.
     */
    @Nullable
    @GuardedBy("lock")
    public CacheService service;
    @Nullable
    @GuardedBy("lock")
    public Context context;
    public ScheduledFuture<?> scheduledFuture = null;
    public final RunnableTask3 runnable = new RunnableTask3(this, 0);
    public final Object lock = new Object();

    /**
     * Does nothing when no client exists. An existing client is asked to disconnect only if it is
     * connected or connecting, but client and service are cleared in both cases. Pending binder
     * commands are then flushed.
     */
    public static void disconnect(CacheServiceConnector clientManager) {
        synchronized (clientManager.lock) {
            if (clientManager.client != null) {
                if (clientManager.client.isConnected() || clientManager.client.isConnecting()) {
                    clientManager.client.disconnect();
                }
                clientManager.client = null;
                clientManager.service = null;
                Binder.flushPendingCommands();
            }
        }
    }

    public final void initialize(Context applicationContext) {
        // A null context is ignored, and once context is set, later calls return at once, so only
        // the first non-null call takes effect.
        if (applicationContext == null) {
            return;
        }
        synchronized (this.lock) {
            if (this.context != null) {
                return;
            }
            this.context = applicationContext.getApplicationContext();
            // Connect-on-init wins over connect-on-background. If neither flag is on, no
            // connection is made until connect() is called.
            if (((Boolean) zzba.zzc().getFlagValue(Flags2.CACHE_CONNECT_ON_INIT)).booleanValue()) {
                connect();
            } else if (((Boolean) zzba.zzc().getFlagValue(Flags2.CACHE_CONNECT_ON_BACKGROUND)).booleanValue()) {
                zzt.zzb().addListener(new BackgroundListener(this));
            }
        }
    }

    public final ParcelableFileDescriptorHolder requestCacheEntry(CacheOffering cacheEntryParcel) {
        synchronized (this.lock) {
            if (this.service == null) {
                return new ParcelableFileDescriptorHolder();
            }
            try {
                ParcelableFileDescriptorHolder parcelableFileDescriptor;
                // Transaction 2 is used when the client reports itself available and transaction 1
                // otherwise. Both write the same offering, read a holder from the reply and
                // recycle the reply.
                if (this.client.isAvailable()) {
                    CacheService iBinder = this.service;
                    Parcel request = iBinder.obtainParcel();
                    ParcelUtil.writeParcelable(request, cacheEntryParcel);
                    Parcel transact = iBinder.transact(2, request);
                    parcelableFileDescriptor = (ParcelableFileDescriptorHolder) ParcelUtil.readParcelable(transact, ParcelableFileDescriptorHolder.CREATOR);
                    transact.recycle();
                } else {
                    CacheService iBinder2 = this.service;
                    Parcel request2 = iBinder2.obtainParcel();
                    ParcelUtil.writeParcelable(request2, cacheEntryParcel);
                    Parcel transact2 = iBinder2.transact(1, request2);
                    parcelableFileDescriptor = (ParcelableFileDescriptorHolder) ParcelUtil.readParcelable(transact2, ParcelableFileDescriptorHolder.CREATOR);
                    transact2.recycle();
                }
                return parcelableFileDescriptor;
            } catch (RemoteException e) {
                Logger3.warn("Unable to call into cache service.", e);
                // A RemoteException is logged and turned into an empty holder, so callers never
                // see the exception.
                return new ParcelableFileDescriptorHolder();
            }
        }
    }

    public final long getCacheLength(CacheOffering cacheEntryParcel) {
        // -2 is the result when there is no service, when the client is not available, or when the
        // transaction throws. Only the available path sends transaction 3 and reads a long from
        // the reply.
        synchronized (this.lock) {
            if (this.service == null) {
            } else if (this.client.isAvailable()) {
                try {
                    CacheService iBinder = this.service;
                    Parcel request = iBinder.obtainParcel();
                    ParcelUtil.writeParcelable(request, cacheEntryParcel);
                    Parcel transact = iBinder.transact(3, request);
                    long readLong = transact.readLong();
                    transact.recycle();
                    return readLong;
                } catch (RemoteException e) {
                    Logger3.warn("Unable to call into cache service.", e);
                }
            }
        }
        return -2;
    }

    /**
     * Does nothing without a context or when a client already exists, so repeated calls do not
     * create a second client.
     */
    public final void connect() {
        synchronized (this.lock) {
            if (this.context == null) {
            } else if (this.client != null) {
            } else {
                CacheServiceConnection connectionCallbacks = new CacheServiceConnection(this);
                ConsentCallback failedListener = new ConsentCallback(this);
                // The client is created under this object's monitor as well as under lock. The
                // connect attempt starts while lock is still held.
                synchronized (this) {
                    CacheClient newClient = new CacheClient(this.context, zzt.zzt().zzb(), connectionCallbacks, failedListener);
                    this.client = newClient;
                }
                this.client.checkAvailabilityAndConnect();
            }
        }
    }
}
