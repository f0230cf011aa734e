/*
 * Future that runs a wrapped Runnable. A RuntimeException or Error thrown by it is stored as the
 * future's exception and then rethrown to the caller of run.
 */
package app.ads4;


public final class RunnableTask5 extends FutureBase implements Runnable
{
    public final Runnable task;
    
    public RunnableTask5(final Runnable runnable) {
        // Calling getClass fails with NullPointerException for a null runnable, so construction
        // rejects it.
        runnable.getClass();
        this.task = runnable;
    }
    
    @Override
    public final void run() {
        try {
            this.task.run();
        }
        catch (RuntimeException | Error e) {
            this.setException(e);
            throw e;
        }
    }
    
    @Override
    public final String pendingToString() {
        // Describes a pending future as "task=[...]" using the task's own toString.
        return app.query.QueryOperators.concat3("task=[", this.task.toString(), "]");
    }
}
