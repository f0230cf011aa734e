/*
 * Maps a signal request to a future of the mapped signal result. The request is fetched on the
 * fetch executor, unless zzs.zzy accepts its source; in that case the future fails at once with a
 * "force local" ProtocolException.
 */
package app.ads4;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.ExecutionException;

public final class SignalFetchTransformer implements FutureMapper
{
  public final SignalConfig config;

  public SignalFetchTransformer(SignalConfig config)
  {
    this.config = config;
  }

  @Override
  public final ListenableFuture apply(Object q)
  {
    SignalConfig session = config;
    SignalRequestParcel data = (SignalRequestParcel) q;
    // session.getClass() throws early when config is null.
    session.getClass();
    String serverUrl = data.source;
    zzt.zzp();
    ListenableFuture result;
    // Both branches feed the same chain on the callback executor. A ProtocolException, including
    // the forced one, is handled by NullFutureMapper, and the outcome is then mapped by
    // SignalResultMapper.
    if (zzs.zzy(serverUrl))
    {
      ProtocolException exception = new ProtocolException("Ads signal service force local");
      result = new FailedFuture(exception);
    } else {
      // An ExecutionException from the fetch is mapped by ExecutionFailureMapper.
      result = Futures.catchingWith(Futures.submitTask(new ConnectTask(1, session, data), session.fetchExecutor),
          ExecutionException.class, ExecutionFailureMapper.INSTANCE, session.callbackExecutor);
    }
    return Futures.transformAsync(
        Futures.catchingWith(ForwardingFutureBase.wrap(result), ProtocolException.class, NullFutureMapper.INSTANCE, session.callbackExecutor),
        SignalResultMapper.INSTANCE, session.callbackExecutor);
  }
}
