package app.ads4;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Added by RemoteServiceManager.connect to each attached task source's task: once the task
 * completes, the source is dropped from the manager's attached set. (R8 had merged it into
 * TaskAdapter as kind 4; moved here unchanged.)
 */
public final class AttachedTaskRemover implements OnCompleteListener {
    public final Object payload;
    public final Object target;

    public AttachedTaskRemover(RemoteServiceManager payload, TaskCompletionSource target) {
        this.payload = payload;
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        RemoteServiceManager remoteServiceManager = (RemoteServiceManager) this.payload;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        // Drops the completed task source from the attached set, under the same lock that guards
        // it.
        synchronized (remoteServiceManager.attachedTasksLock) {
            remoteServiceManager.attachedTasks.remove(taskCompletionSource);
        }
    }
}
