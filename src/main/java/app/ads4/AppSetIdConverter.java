package app.ads4;

import com.google.android.gms.appset.AppSetIdInfo;

/** Maps an {@link AppSetIdInfo} to a completed future holding its id and scope. */
public final class AppSetIdConverter implements FutureMapper {
  public static final AppSetIdConverter INSTANCE = new AppSetIdConverter();

  @Override
  public final ListenableFuture apply(Object input) {
    AppSetIdInfo appSetIdInfo = (AppSetIdInfo) input;
    // A null info still yields a value, a writer with a null id and scope -1, rather than a failed
    // future.
    if (appSetIdInfo == null) {
      return Futures.immediateValueFuture(new PvidBundleWriter(null, -1));
    }
    return Futures.immediateValueFuture(
        new PvidBundleWriter(appSetIdInfo.getId(), appSetIdInfo.getScope()));
  }
}
