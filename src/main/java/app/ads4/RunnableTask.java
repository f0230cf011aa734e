/*
 * A runnable that branches on kind. Kind 0 posts a TaskStep with step 0 for a DeferredTask2 onto
 * its source's executor. Any other kind passes a DeferredTask5 to its listener unless that task is
 * stopped. The target must match the kind, or the cast throws ClassCastException.
 */
package app.ads4;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DeferredTask2 task = (DeferredTask2) this.target;
                task.source.getExecutor().execute(new TaskStep(task, 0));
                return;
            }
            default: {
                DeferredTask5 task = (DeferredTask5) this.target;
                if (!task.stopped) {
                    task.listener.handle(task);
                }
                return;
            }
        }
    }

    public RunnableTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
