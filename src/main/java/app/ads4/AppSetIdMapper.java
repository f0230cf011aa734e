/*
 * Stateless mapper that turns an AppSetIdInfo into an already completed future of a
 * PvidBundleWriter holding that info's ID and scope.
 */
package app.ads4;

import com.google.android.gms.appset.AppSetIdInfo;

public final class AppSetIdMapper implements FutureMapper {
    public static final AppSetIdMapper INSTANCE = new AppSetIdMapper();

    @Override
    public final ListenableFuture apply(Object obj) {
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
        // A null info still gives a completed future with a null ID and scope -1, not a failed
        // future.
        if (appSetIdInfo == null) {
            return Futures.immediateValueFuture(new PvidBundleWriter((String) null, -1));
        }
        return Futures.immediateValueFuture(new PvidBundleWriter(appSetIdInfo.getId(), appSetIdInfo.getScope()));
    }
}
