package app.ads4;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.api.Releasable;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Base class for precache handlers that report events to a weakly held owner.
 */
@ParametersAreNonnullByDefault
public abstract class PrecacheListener implements Releasable {
  public abstract boolean isAllowed(String url);
  public abstract void start();
  /**
   * Whether or not the passed in URL can be handled.
   */
  public boolean shouldHandleUrl(String url, String[] options) {
    // By default we ignore the options and just pass in the normal URL.
    return isAllowed(url);
  }

  public boolean handleRequest(String url, String[] options, ScriptLoadTask task) {
    // By default we ignore the options and just pass in the normal URL.
    return isAllowed(url);
  }

  /**
   * The context.
   */
  public final Context context;

  public final String cachePath;

  /**
   * Weak reference to the owner.
   */
  public final WeakReference ownerRef;

  public PrecacheListener(ListenerKey parent) {
    this.context = parent.getContext();
    this.cachePath = zzt.zzp().zzc(context, parent.getAdConfig().name);
    ownerRef = new WeakReference(parent);
  }

  @Override
  public void release() {
    // No-op by default.
  }

  public final void postEvent(String event, @Nullable String query, String src, @Nullable String reason) {
    zzs.zza.post(new PrecacheEventTask(this, event, query, src, reason));
  }

  public final void postMetrics(String url, String ttfb, long expectedLength,
                                         long elapsed, boolean cacheHit, long bytesWritten, long totalDownloadedBytes, long totalCachedBytes, int timedOut, 
                                         int httpStatus) {
    zzs.zza.post(new PrecacheProgressTask(this, url, ttfb, expectedLength, elapsed, bytesWritten, totalDownloadedBytes,
        totalCachedBytes, cacheHit, timedOut, httpStatus));
  }

  public void onStarted(int numSources) {
  }

  public void onFinished(int totalDownloadedBytes) {
  }

  public void onProgress(int totalDownloadedBytes) {
  }

  public void onError(int numSources) {
  }

  public static void sendPrecacheEvent(PrecacheListener listener, HashMap event) {
    EventLogger2 owner = (ListenerKey) listener.ownerRef.get();
    if (owner != null) {
      owner.logEventWithParams("onPrecacheEvent", event);
    }
  }
}
