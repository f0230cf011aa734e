/*
 * Downloads a URL into a fixed-size in-memory buffer and reports progress, completion or failure
 * as tasks posted to the main handler. isAllowed runs the download synchronously until it reaches
 * end of stream, a full buffer, an abort or a timeout. Readers passed to deliver are queued in
 * responseHeaders, so updateProgress can take the content length from their headers. start sets
 * the aborted flag, which the read loop checks after each chunk.
 */
package app.ads4;

import android.net.Uri;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import util.Strings;

public final class CachePreloader extends PrecacheListener implements CallbackSink {
    public ByteBuffer buffer;
    public final String cacheKey;
    public final int chunkSize;
    public boolean complete;
    public boolean aborted;
    public boolean downloadComplete;
    public final BufferSizer bufferSizer;
    public final PrecacheConfig request;
    /**
     * Held while aborted is checked and a chunk is written, so each chunk is either stored whole
     * or dropped.
     */
    public final Object lock;
    public final ResponseTracker responseHeaders;
    public String url;

    public CachePreloader(ListenerKey listenerKey, PrecacheConfig config) {
        super(listenerKey);
        this.request = config;
        this.responseHeaders = new ResponseTracker();
        this.bufferSizer = new BufferSizer();
        this.lock = new Object();
        this.cacheKey = listenerKey.getCacheKey();
        this.chunkSize = listenerKey.getChunkSize();
    }

    @Override
    public final void start() {
        this.aborted = true;
    }

    @Override
    public final void deliver(Object obj, DataSpec dataRequest) {
        ResponseTracker tracker = this.responseHeaders;
        HttpReader reader = (HttpReader) obj;
        tracker.readers.add(reader);
    }

    @Override
    public final boolean isAllowed(String str) {
        this.url = str;
        // updateProgress builds this cache name from the URL in the same way, so the two must stay
        // in step for their events to match.
        String cacheName = "cache:".concat(String.valueOf(AdUtils2.hashHex(str, "")));
        String str3 = null;
        String str2 = null;
        ContentSource reader = null;
        // str3 holds the failure reason and str2 the cache name given to postEvent. Both are set
        // first, so a failure while the reader is built or opened is still reported, as a generic
        // error.
        try {
            str3 = "error";
            str2 = cacheName;
            reader = new HttpReader(this.cachePath, this, this.request.connectTimeout, this.request.readTimeout);
            if (this.request.useCache) {
                reader = new CacheDataSource(this.context, reader, this.cacheKey, this.chunkSize, null, null);
            }
            Uri parse = Uri.parse(str);
            reader.open(new DataSpec(parse, 0L, 0L, -1L));
            ListenerKey listenerKey = (ListenerKey) this.ownerRef.get();
            if (listenerKey != null) {
                listenerKey.registerPreloader(cacheName, this);
            }
            util.Clock clock = zzt.zzB();
            long wallClockMillis = clock.wallClockMillis();
            // The progress interval is compared with a millisecond difference, but the timeout is
            // multiplied by 1000, so it is in seconds: with a value of 30, the download fails once
            // more than 30000 ms have passed.
            long longValue = (Long) zzba.zzc().getFlagValue(AdsUtil.precacheProgressInterval);
            long longValue2 = (Long) zzba.zzc().getFlagValue(AdsUtil.precacheTimeout);
            this.buffer = ByteBuffer.allocate(this.request.bufferSize);
            byte[] bArr = new byte[8192];
            long j = wallClockMillis;
            while (true) {
                // Each read requests at most 8192 bytes and no more than the buffer has left, so
                // the put below cannot overflow the buffer.
                int readAt = reader.read(0, Math.min(this.buffer.remaining(), 8192), bArr);
                if (readAt == -1) {
                    break;
                }
                Object obj = this.lock;
                synchronized (obj) {
                    if (!this.aborted) {
                        this.buffer.put(bArr, 0, readAt);
                    }
                }
                // A full buffer counts as success: progress is reported and true is returned,
                // without setting downloadComplete or posting the completion task.
                if (this.buffer.remaining() <= 0) {
                    updateProgress();
                    return true;
                }
                if (this.aborted) {
                    str3 = "externalAbort";
                    throw new IOException("Precache abort at " + this.buffer.limit() + " bytes");
                }
                long wallClockMillis2 = clock.wallClockMillis();
                // Progress events are throttled to one per interval since the last report, while
                // the timeout is counted from the start of the download.
                if (wallClockMillis2 - j >= longValue) {
                    updateProgress();
                    j = wallClockMillis2;
                }
                if (wallClockMillis2 - wallClockMillis > 1000L * longValue2) {
                    str3 = "downloadTimeout";
                    throw new IOException("Timeout exceeded. Limit: " + longValue2 + " sec");
                }
            }
            this.downloadComplete = true;
            long size = (int) this.bufferSizer.sizeOf(this.buffer);
            AdUtils2.mainHandler.post(new PrecacheCompleteTask2(this, str, cacheName, size));
            return true;
        } catch (Exception e) {
            String stringBuilder3 = Strings.concat(e.getClass().getCanonicalName(), ":", e.getMessage());
            Logger3.warn("Failed to preload url " + str + " Exception: " + stringBuilder3);
            postEvent(str, str2, str3, stringBuilder3);
            return false;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // the download's outcome is already decided
                }
            }
        }
    }

    /**
     * Takes the largest content-length among queued readers whose headers are available, then
     * posts a progress event. Each reader is removed once its headers have been read, and readers
     * with no headers yet stay queued for a later call. Values that cannot be parsed are skipped.
     */
    public final void updateProgress() {
        ResponseTracker tracker = this.responseHeaders;
        Iterator iterator = tracker.readers.iterator();
        while (iterator.hasNext()) {
            Map headers = ((HttpReader) iterator.next()).getExtras();
            if (headers != null) {
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    try {
                        if ("content-length".equalsIgnoreCase((String) entry.getKey())) {
                            tracker.contentLength = Math.max(tracker.contentLength, Long.parseLong((String) ((List) entry.getValue()).get(0)));
                        }
                    } catch (RuntimeException e) {
                        // malformed header values are skipped
                    }
                }
                iterator.remove();
            }
        }
        int i = (int) tracker.contentLength;
        int i2 = (int) this.bufferSizer.sizeOf(this.buffer);
        int position = this.buffer.position();
        // Scales the buffer position by buffer size over content length: a position of 500, a
        // content length of 1000 and a buffer size of 4000 give round 2000, and started is then
        // true.
        int round = Math.round((float) position / i * i2);
        boolean started = round > 0;
        int nextId = MediaPlayerBase.sNextId.get();
        int activeCount = MediaPlayerBase.sActiveCount.get();
        String url = this.url;
        String cacheName = "cache:".concat(String.valueOf(AdUtils2.hashHex(url, "")));
        AdUtils2.mainHandler.post(new PrecacheProgressEvent(this, url, cacheName, position, i, round, i2, started, nextId, activeCount));
    }

    @Override
    public final void onProgress(int i) {
    }
}
