package app.threads;

/** Runs the given task on a thread made by this package's thread factories. */
final class RunnableWrapper implements Runnable {
    private final Runnable task;

    RunnableWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
