/*
 * Stateless function that maps a zzao response to a QueryInfoSignal carrying its zza field, or
 * null when the response is null.
 */
package app.ads4;

import com.google.android.gms.ads.nonagon.signalgeneration.zzao;

public final class SignalResponseMapper implements Function {
  public static final SignalResponseMapper INSTANCE = new SignalResponseMapper();

  @Override
  public final Object apply(Object obj) {
    zzao response = (zzao) obj;
    return new QueryInfoSignal(response != null ? response.zza : null);
  }
}
