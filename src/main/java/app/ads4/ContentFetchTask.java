package app.ads4;

/**
 * The page-content fetch task the ad state hands out (zzt.zzo().getAdUtil().zzg()): the queue of
 * fetched page-content requests, whether taken requests leave it, and the wait flag with its lock
 * that SignalCallable2 clears to wake the task. DispatchRunnable3 kind 0 names the same task
 * AdContentRequest (its failure is reported as "ContentFetchTask.fetchContent"). Only the members
 * read so far; nothing in the app starts one yet.
 */
public final class ContentFetchTask {
    public final Object waitLock = new Object();
    public final RequestQueue requestQueue = new RequestQueue();
    public boolean waiting;
    public boolean removeOnUse;
}
