/*
 * Runs one of three deferred actions chosen by kind. Kind 0 tells the listener reached through a
 * surface relay that the surface was updated. Kind 1 compresses a bitmap to PNG and stores it as
 * an image message in a collector's report builder. Any other kind passes a zze error to an
 * interstitial handler's listener. Each constructor fixes target and payload to suit the kind it
 * is used for.
 */
package app.ads4;

import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.Surface;

import com.google.android.gms.ads.internal.client.zze;

public final class DeferredTask4 implements Runnable {
  public final int kind;
  public final Object target;
  public final Object payload;

  /**
   * Kind 0 constructor: the relay goes in payload because run reads the listener from it.
   */
  public DeferredTask4(SurfaceEventRelay eventManager, Surface surface) {
    kind = 0;
    payload = eventManager;
    target = surface;
  }

  @Override
  public final void run() {
    switch (kind) {
    case 0:
      Listener listener = ((Constants2) (Marker11) ((SurfaceEventRelay) payload).target).listener;
      if (listener != null) {
        listener.onSurfaceUpdate();
      }
      break;
    case 1:
    {
      BitmapReportCollector collector = (BitmapReportCollector) target;
      Bitmap input = (Bitmap) payload;

      LiteralBytes empty = ByteSequence.EMPTY;
      ByteOutput output = new ByteOutput();
      // PNG is lossless, so the quality argument 0 does not change the output.
      input.compress(Bitmap.CompressFormat.PNG, 0, output);
      // Only building and attaching the message holds collector.lock; the compression runs outside
      // the lock.
      synchronized (collector.lock) {
        MessageBuilder instance = ImageMessage.newBuilder();
        ByteSequence byteSequence = output.toByteSequence();
        // ensureMutable is called before every setter that writes to the builder's instance.
        instance.ensureMutable();
        ImageMessage.setData((ImageMessage) instance.instance, byteSequence);
        instance.ensureMutable();
        ImageMessage.setImageFormat((ImageMessage) instance.instance);
        instance.ensureMutable();
        ImageMessage.setImageSource((ImageMessage) instance.instance);
        ImageMessage imageMessage = (ImageMessage) instance.build();
        MessageBuilder messageBuilder = collector.reportBuilder;
        messageBuilder.ensureMutable();
        ConfigMessage9.setSource((ConfigMessage9) messageBuilder.instance, imageMessage);
      }
      break;
    }
    default:
    {
      InterstitialLoadHandler handler = (InterstitialLoadHandler) target;
      zze error = (zze) payload;
      handler.loaderState.listener.onError2(error);
      break;
    }
    }
  }

  /**
   * For kind 1 and higher, target and payload must have the types that run casts them to, or run
   * throws ClassCastException.
   */
  public DeferredTask4(Object target, Parcelable payload, int kind) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }
}
