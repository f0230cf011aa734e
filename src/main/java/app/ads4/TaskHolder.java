package app.ads4;

/** Holds the remote URL client task that KeccakAdapter.createRequest starts (its payload). */
public final class TaskHolder {
    public final RemoteUrlClientTask task;

    public TaskHolder(RemoteUrlClientTask task) {
        this.task = task;
    }
}
