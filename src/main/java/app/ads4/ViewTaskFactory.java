/*
 * Loader of type 22 whose load() submits a BannerAdCallable, built around this object, to the
 * scheduler and returns its future. The container, which may be null, the context and the view set
 * are public fields.
 */
package app.ads4;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.Set;

public final class ViewTaskFactory implements Loader {
  @Nullable public final ViewGroup container;
  public final ExecutorWithFuture scheduler;
  public final Set views;
  public final Context context;

  public ViewTaskFactory(
      Scheduler scheduler,
      @Nullable ViewGroup container,
      Context context,
      Set views) {
    this.scheduler = scheduler;
    this.views = views;
    this.container = container;
    this.context = context;
  }

  @Override
  public int getType() {
    return 22;
  }

  @Override
  public ListenableFuture load() {
    return scheduler.submitTask(
        new BannerAdCallable(
            this));
  }
}
