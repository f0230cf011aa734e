package app.ads4;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

/**
 * Kind 0 of DispatchRunnable3, moved out: the content fetch task's scan of a view on the UI thread
 * (its failure is reported as "ContentFetchTask.fetchContent"). Stays out of the build until
 * ContentFetchRequest's 8-argument constructor, scanView, execute and fetchedCount are known.
 */
public final class ContentFetchRunnable implements Runnable {
    public final Object first;
    public final Object second;

    public ContentFetchRunnable(ContentFetchTask task, View view) {
        this.first = task;
        this.second = view;
    }

    @Override
    public final void run() {
        Context context;
        boolean z = true;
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
    }
}
