package app.ads4;

import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

/**
 * Runs one of several unrelated tasks chosen by kind. Kinds 0, 1 and 3 each have their own branch (kind 2 is now AudioSinkErrorTask), and
 * any other value falls to the measurement reset branch.
 */
public final class DispatchRunnable3 implements Runnable {

    /* Selects which task run() performs. */
    public final int kind;

    public final Object first;

    public final Object second;

    public DispatchRunnable3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        Context context;
        boolean z = true;
        switch (this.kind) {
            case 0:
                ContentFetchTask request = (ContentFetchTask) this.first;
                View view = (View) this.second;
                try {
                    ContentFetchRequest fetchRequest = new ContentFetchRequest(request.adUnitId, request.maxTextLength, request.maxViewCount, request.maxDepth, request.minTextLength, request.sampleInterval, request.maxWords, request.scoreThreshold);
                    ClientContext clientContext = zzt.zzb();
                    // The context is read under the client lock. With no holder it stays null, and
                    // the tag check below is skipped.
                    synchronized (clientContext.lock) {
                        if (clientContext.contextHolder != null) {
                            context = clientContext.contextHolder.context;
                        } else {
                            context = null;
                        }
                    }
                    // Skip views already tagged with the current content tag.
                    if (!(context == null || TextUtils.isEmpty(request.contentTag))) {
                        Resources resources = context.getResources();
                        String tag = (String) view.getTag(resources.getIdentifier((String) zzba.zzc().getFlagValue(AdsUtil.idTagFlag), "id", context.getPackageName()));
                        if (tag != null && tag.equals(request.contentTag)) {
                            return;
                        }
                    }
                    IntPair intPair = request.scanView(view, fetchRequest);
                    fetchRequest.execute();
                    // Nothing is queued when both counts are zero. When second is nonzero the
                    // request is always queued. Otherwise it is queued only if something was
                    // fetched and an equal request is not already in the queue.
                    if (intPair.first != 0 || intPair.second != 0) {
                        if (intPair.second == 0) {
                            if (fetchRequest.fetchedCount == 0) {
                                return;
                            }
                            RequestQueue requestQueue = request.requestQueue;
                            synchronized (requestQueue.lock) {
                                if (requestQueue.entries.contains(fetchRequest)) {
                                    z = false;
                                }
                            }
                        }
                        if (z) {
                            request.requestQueue.enqueue(fetchRequest);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    Logger3.error("Exception in fetchContentOnUIThread", e);
                    zzt.zzo().reportException("ContentFetchTask.fetchContent", e);
                    return;
                }
            case 1:
                ExoPlayerAdapter adapter = (ExoPlayerAdapter) this.second;
                String str = (String) this.first;
                VideoListener listener = adapter.listener;
                // Without a listener the error text is dropped.
                if (listener != null) {
                    ((AdVideoView) listener).sendEvent("exception", "what", "ExoPlayerAdapter exception", "extra", str);
                    return;
                }
                return;
            // Kind 2 (the audio sink error report) is now AudioSinkErrorTask.
            case 3:
                StreamPeriod period = (StreamPeriod) this.second;
                SeekInfo seekInfo = (SeekInfo) this.first;
                // When stream metadata is present, the seek info is replaced by an unseekable one
                // built on the same sentinel that the size check below compares against.
                period.currentSource = period.streamMetadata == null ? seekInfo : new UnseekableInfo(-9223372036854775807L, 0L);
                period.sizeBytes = seekInfo.getSizeBytes();
                // The duration counts as unknown only for a non-live period whose size equals the
                // sentinel. That gives state 7, otherwise state 1.
                if (period.live || seekInfo.getSizeBytes() != -9223372036854775807L) {
                    z = false;
                }
                period.unknownDuration = z;
                int i2 = 7;
                if (true != z) {
                    i2 = 1;
                }
                period.state = i2;
                period.listener.onAvailableCommandsChanged(period.sizeBytes, seekInfo.hasData(), period.unknownDuration);
                // complete() is reached only while completed is false.
                if (!period.completed) {
                    period.complete();
                    return;
                }
                return;
            default:
                Measurement.AppMeasurementService appMeasurementService = (Measurement.AppMeasurementService) this.first;
                Measurement.RemoteServiceInterface binder = appMeasurementService.binder;
                // Without a binder the branch returns before finishRequest is called.
                if (binder == null) {
                    appMeasurementService.owner.getRuntime().logger.warn("Failed to reset data on the service: not connected to service");
                    return;
                }
                // A RemoteException is logged and finishRequest still runs. Any other exception
                // leaves the branch before finishRequest.
                try {
                    GmsUtils.Preconditions.checkNotNullReference((Measurement.AppInfo) this.second);
                    binder.clearConditionalUserProperties((Measurement.AppInfo) this.second);
                } catch (RemoteException e2) {
                    ((Measurement.AppMeasurementService) this.first).owner.getRuntime().logger.error(e2, "Failed to reset data on the service: remote exception");
                }
                ((Measurement.AppMeasurementService) this.first).finishRequest();
                return;
        }
    }

    /**
     * Takes its objects in the opposite order to the other constructor: obj becomes second and
     * obj2 becomes first.
     */
    public DispatchRunnable3(Object obj, Object obj2, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }
}
