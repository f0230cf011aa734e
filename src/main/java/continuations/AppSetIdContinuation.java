package continuations;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import appset.AppSetIdClientFacade;

/**
 * Keeps the Play services result, unless the app set API is unavailable (status 17): then the
 * app's own ID from the facade's helper is given instead.
 */
public final class AppSetIdContinuation implements Continuation<AppSetIdInfo, Task<AppSetIdInfo>> {
    public final AppSetIdClientFacade facade;

    public AppSetIdContinuation(AppSetIdClientFacade facade) {
        this.facade = facade;
    }

    @Override
    public Task<AppSetIdInfo> then(Task<AppSetIdInfo> task) {
        Exception error = task.isSuccessful() ? null : task.getException();
        if (error instanceof ApiException && ((ApiException) error).getStatusCode() == 17) {
            return facade.sharedHelper.getAppSetIdInfo();
        }
        return task;
    }
}
