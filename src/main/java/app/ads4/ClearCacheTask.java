/*
 * Background step that drops the inherited executor's source and returns null.
 */
package app.ads4;

public final class ClearCacheTask extends QueuedAsyncTask {
    public ClearCacheTask(DelayedValue future) {
        super(future);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        executor.source = null;
        return null;
    }
}
