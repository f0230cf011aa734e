/*
 * Sends requests to a remote service through a handler thread named by threadName. connect records
 * the caller's completion source in a lock-guarded set, counts the call and posts a
 * BindServiceCall to that thread's handler. Handlers are cached in a static map per thread name,
 * so all managers with the same name share one HandlerThread. failAttachedTasks fails every
 * recorded source with a RemoteException and empties the set.
 */
package app.ads4;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class RemoteServiceManager {
    public final Context context;
    public final ArrayList pendingRequests;
    @GuardedBy("attachedRemoteTasksLock")
    public final HashSet attachedTasks;
    public final Object attachedTasksLock;
    public final ServiceLogger callback;
    public final String threadName;
    public boolean bound;
    @Nullable
    public IInterface binder;
    public final Intent intent;
    public final WeakReference owner;
    public final BinderDeathRecipient deathRecipient;
    @Nullable
    public RemoteServiceConnection service;
    @GuardedBy("attachedRemoteTasksLock")
    public final AtomicInteger pendingCount;
    /**
     * Shared across all instances and keyed by thread name. All reads and writes happen while
     * synchronized on the map itself.
     */
    public static final HashMap handlerThreads = new HashMap();

    public RemoteServiceManager(Context context, ServiceLogger callback, Intent intent) {
        this.pendingRequests = new ArrayList();
        this.attachedTasks = new HashSet();
        this.attachedTasksLock = new Object();
        this.deathRecipient = new BinderDeathRecipient(this);
        this.pendingCount = new AtomicInteger(0);
        this.threadName = "OverlayDisplayService";
        this.context = context;
        this.callback = callback;
        this.intent = intent;
        // The owner starts as an empty weak reference, so get() on it returns null.
        this.owner = new WeakReference(null);
    }

    public final Handler getHandler() {
        Handler handler;
        HashMap hashMap = handlerThreads;
        synchronized (hashMap) {
            // Create-once under the map's lock: the first caller for a name starts the thread, and
            // later callers reuse its handler, even from other instances.
            if (!hashMap.containsKey(this.threadName)) {
                HandlerThread handlerThread = new HandlerThread(this.threadName, 10);
                handlerThread.start();
                hashMap.put(this.threadName, new Handler(handlerThread.getLooper()));
            }
            handler = (Handler) hashMap.get(this.threadName);
        }
        return handler;
    }

    public final void failAttachedTasks() {
        synchronized (this.attachedTasksLock) {
            // trySetException does not throw on a task that is already complete; it returns false.
            // Clearing afterwards drops every recorded source, so a later death does not touch
            // them again.
            Iterator it = this.attachedTasks.iterator();
            while (it.hasNext()) {
                ((TaskCompletionSource) it.next()).trySetException(new RemoteException(String.valueOf(this.threadName).concat(" : Binder has died.")));
            }
            this.attachedTasks.clear();
        }
    }

    public final void connect(ServiceRequest request, @Nullable final TaskCompletionSource taskCompletionSource) {
        synchronized (this.attachedTasksLock) {
            this.attachedTasks.add(taskCompletionSource);
            // The source is added to the set and its listener attached under the same lock that
            // failAttachedTasks holds, so a concurrent failure pass sees the source together with
            // its listener.
            taskCompletionSource.getTask().addOnCompleteListener(new TaskAdapter(4, this, taskCompletionSource));
        }
        synchronized (this.attachedTasksLock) {
            // getAndIncrement returns the count before the increment. The first call sees 0 and
            // stays silent; the second sees 1 and logs. Logging also requires the PlayCore tag to
            // be loggable at DEBUG level.
            if (this.pendingCount.getAndIncrement() > 0) {
                ServiceLogger logger = this.callback;
                Object[] args = new Object[0];
                if (Log.isLoggable("PlayCore", 3)) {
                    ServiceLogger.debug(logger.tag, "Already connected to the service.", args);
                }
            }
        }
        // The posted call is given the request's own completion source, not the one passed to this
        // method. The work runs later on the handler thread, not inline.
        getHandler().post(new BindServiceCall(this, request.completionSource, request));
    }

}
