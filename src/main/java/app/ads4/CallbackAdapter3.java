/*
 * One adapter type serves four callback interfaces, and each method casts target to the type that
 * interface needs. kind picks the behaviour only in onSuccess2 and onFailure2. Kind 0 records the
 * outcome in a BodyWrapper's AtomicInteger. The signal callbacks pass results on to a
 * RemoteSignalsCallback. accept delivers an event's payload to a listener, and resolve scores
 * decoder support for a format.
 */
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.zzby;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public final class CallbackAdapter3 implements LoadCallback, SignalCallbacks, Applicator, IntResolver {
  public final int kind;
  public final Object target;

  /**
   * Both constructors set the same two fields and differ only in argument order.
   */
  public CallbackAdapter3(int id, Object obj) {
    this.kind = id;
    this.target = obj;
  }

  @Override
  public final void onFailure2(Throwable th) {
    // Only kind 0 reacts, setting the counter to -1. Every other kind ignores failures.
    switch (this.kind) {
      case 0:
        ((AtomicInteger) ((BodyWrapper) this.target).counter).set(-1);
        break;
      default:
        return;
    }
  }

  @Override
  public final void onSuccess(String str) {
    // A RemoteException is logged and swallowed, so a failed remote call never reaches the caller.
    try {
      ((RemoteSignalsCallback) this.target).onSuccess(str);
    } catch (RemoteException e) {
      Logger3.error("", e);
    }
  }

  @Override
  public final void onFailure(String str) {
    try {
      ((RemoteSignalsCallback) this.target).onFailure(str);
    } catch (RemoteException e) {
      Logger3.error("", e);
    }
  }

  @Override
  public final void accept(Object obj) {
    StateEvent event = (StateEvent) this.target;
    StateEventListener listener = (StateEventListener) obj;
    int code = EventCodes.code;
    listener.onEvent(event.payload);
  }

  @Override
  public final void onSuccess2(Object obj) {
    // Kind 0 sets the counter to 1. For any other kind, target must be an AdWebView and obj a
    // String, which is passed to zzby with the view's context and version name.
    switch (this.kind) {
      case 0:
        ((AtomicInteger) ((BodyWrapper) this.target).counter).set(1);
        break;
      default:
        String str = (String) obj;
        new zzby(((AdWebView) this.target).getContext(), ((AdWebView) this.target).zzp().versionName, str).zzb();
        break;
    }
  }

  @Override
  public final void onFailure(AdError adError) {
    try {
      ((RemoteSignalsCallback) this.target).onError(adError.zza());
    } catch (RemoteException e) {
      Logger3.error("", e);
    }
  }

  public CallbackAdapter3(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final int resolve(Object obj) {
    MediaFormat2 mediaFormat2 = (MediaFormat2) this.target;
    DecoderInfo decoderInfo = (DecoderInfo) obj;
    Pattern pattern = DecoderUtil.pattern;
    try {
      // The result is 1 when supported, 0 when not, and -1 when the query throws.
      return decoderInfo.isFormatSupported(mediaFormat2) ? 1 : 0;
    } catch (DecoderQueryException e) {
      return -1;
    }
  }
}
