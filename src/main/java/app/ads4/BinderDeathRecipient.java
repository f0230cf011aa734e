package app.ads4;

import android.os.IBinder;

/** Watches RemoteServiceManager's bound service: when its binder dies, every attached task fails. */
public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final RemoteServiceManager manager;

    public BinderDeathRecipient(RemoteServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void binderDied() {
        this.manager.callback.info("reportBinderDeath");
        this.manager.failAttachedTasks();
    }
}
