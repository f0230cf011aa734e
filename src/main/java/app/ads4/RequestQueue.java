/*
 * Holds up to ten content fetch requests in arrival order under one lock, and numbers and scores
 * each one as it enters. removeMatching drops one other queued request that has the same body or
 * URL as the given one.
 */
package app.ads4;

import com.google.android.gms.ads.internal.zzt;

import java.util.Iterator;
import java.util.LinkedList;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RequestQueue {
    public final Object lock = new Object();
    public final LinkedList entries = new LinkedList();
    public int sequenceCounter = 0;

    public final void enqueue(ContentFetchRequest contentFetchRequest) {
        synchronized (this.lock) {
            // At ten entries the oldest is dropped before the new one is added, so the list never
            // holds more than ten.
            if (this.entries.size() >= 10) {
                int size = this.entries.size();
                StringBuilder sb = new StringBuilder("Queue is full, current size = ");
                sb.append(size);
                Logger3.debug(sb.toString());
                this.entries.remove(0);
            }
            // Numbers start at zero and keep rising across evictions; for example, the eleventh
            // request gets 10 even though the first was dropped.
            int i = this.sequenceCounter;
            this.sequenceCounter = i + 1;
            contentFetchRequest.sequenceNumber = i;
            synchronized (contentFetchRequest.lock) {
                // The score is either the fixed score or priorityWeight*priority +
                // score*sequenceNumber. For example, weight 2, priority 3, score 1 and sequence 4
                // give 6 + 4 = 10.
                int score = contentFetchRequest.useFixedScore ? contentFetchRequest.score : (contentFetchRequest.priorityWeight * contentFetchRequest.priority) + (contentFetchRequest.score * contentFetchRequest.sequenceNumber);
                // peakScore only ever rises, so a lower score leaves it as it is.
                if (score > contentFetchRequest.peakScore) {
                    contentFetchRequest.peakScore = score;
                }
            }
            this.entries.add(contentFetchRequest);
        }
    }

    public final void removeMatching(ContentFetchRequest contentFetchRequest) {
        synchronized (this.lock) {
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                ContentFetchRequest contentFetchRequest2 = (ContentFetchRequest) it.next();
                // When zzM is true, requests match by body, and only while zzN is false. Otherwise
                // they match by URL. The given request itself never matches, and only the first
                // match is removed.
                if (zzt.zzo().getAdUtil().zzM()) {
                    if (!zzt.zzo().getAdUtil().zzN() && !contentFetchRequest.equals(contentFetchRequest2) && contentFetchRequest2.body.equals(contentFetchRequest.body)) {
                        it.remove();
                        return;
                    }
                } else if (!contentFetchRequest.equals(contentFetchRequest2) && contentFetchRequest2.url.equals(contentFetchRequest.url)) {
                    it.remove();
                    return;
                }
            }
        }
    }
}
