/*
 * Banner ad variant whose only work is to run a given Runnable on a given Executor from
 * runInBackground. Its view, ad size, listener and dispatch hooks are empty: they return null or
 * 0, or do nothing.
 */
package app.ads4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.WorkerThread;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask3 extends BannerAdBase {
  public final AdRequestConfig adHolder;
  public final Runnable task;
  public final Executor executor;

  public DispatchTask3(AdDataBundle adDataBundle, AdRequestConfig adHolder, Runnable task, Executor executor) {
    super(adDataBundle);
    this.adHolder = adHolder;
    this.task = task;
    this.executor = executor;
  }

  @Override
  @WorkerThread
  public final void runInBackground() {
    // The task is held in an AtomicReference and handed to OnceRunnable. That runs inside a
    // RunnableTask2 of kind 2 on the executor, not on the calling worker thread.
    AtomicReference<Runnable> taskRef = new AtomicReference<Runnable>(task);
    OnceRunnable postTask = new OnceRunnable(taskRef);

    // Offload the task to the executor.
    executor.execute(new RunnableTask2(2, this, postTask));
  }

  /**
   * Callers of these getters must accept null, because this variant has no popup listener, info
   * controller, ad size or view.
   */
  @Override
  public final AdSizeParser getPopupListener() {
    return null;
  }

  @Override
  public final AdSizeParser getInfoController() {
    return null;
  }

  @Override
  public final zzdq getAdSize() {
    return null;
  }

  @Override
  public final View getView() {
    return null;
  }

  @Override
  public final int getAdType() {
    return 0;
  }

  @Override
  public final void attachTo(FrameLayout layout, zzq adSize) {}

  @Override
  public final void dispatchEvent() {}
}
