package api.client.internal;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A RemoteCaller that completes a task from the API client it runs on.
 */
public interface ServiceCall extends RemoteCaller<com.google.android.gms.common.api.fK.qH, TaskCompletionSource> {
    void execute(com.google.android.gms.common.api.fK.qH client, TaskCompletionSource result) throws RemoteException;

    @Override
    default void invoke(com.google.android.gms.common.api.fK.qH client, TaskCompletionSource result) throws RemoteException {
        execute(client, result);
    }
}
