package app.ads4;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.Callable;

/**
 * Runs on the background executor (submitTask) once the cache service connected (StateListener): asks the service
 * for the offering's entry, with the same calls as CacheServiceConnector.requestCacheEntry, and
 * completes the connection's future with it. The stream handed on closes the connection when it is
 * closed; an entry with no descriptor or a failed call fails the future, so the reader falls back
 * to the network.
 */
public final class SessionTask implements Callable<Object> {
    public final StateListener listener;
    public final CacheClient client;
    public final CacheOffering offering;
    public final AdSessionBase result;

    public SessionTask(StateListener listener, CacheClient client, CacheOffering offering, AdSessionBase result) {
        this.listener = listener;
        this.client = client;
        this.offering = offering;
        this.result = result;
    }

    @Override
    public final Object call() {
        try {
            CacheService service = client.getService();
            Parcel request = service.obtainParcel();
            ParcelUtil.writeParcelable(request, offering);
            Parcel reply = service.transact(client.isAvailable() ? 2 : 1, request);
            ParcelableFileDescriptorHolder entry = (ParcelableFileDescriptorHolder) ParcelUtil.readParcelable(reply, ParcelableFileDescriptorHolder.CREATOR);
            reply.recycle();
            if (entry == null || !entry.hasDescriptor()) {
                result.setException(new RuntimeException("No entry is cached for this offering."));
                ConnectionHolder.onCancelled(listener.owner);
                return null;
            }
            boolean fromCache;
            boolean skipCache;
            boolean fallback;
            long lastModified;
            synchronized (entry) {
                fromCache = entry.hasData;
                skipCache = entry.isCompressed;
                fallback = entry.isPipe;
                lastModified = entry.dataSize;
            }
            result.set(new CacheResponse(new ParcelFileInputStream(listener, entry.detachStream()), fromCache, skipCache, fallback, lastModified));
        } catch (RemoteException | RuntimeException e) {
            Logger3.warn("Unable to obtain a cache service instance.", e);
            result.setException(e);
            ConnectionHolder.onCancelled(listener.owner);
        }
        return null;
    }
}
