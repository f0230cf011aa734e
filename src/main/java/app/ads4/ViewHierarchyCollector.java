/*
 * Loader that gathers the ancestors above a host view group as bundles of class name and child
 * index. load first gives Flags2 the context, then reads USE_GATED_EXECUTOR to choose which runner
 * and callable run, each callable built with this collector. collectParentInfo does the walk and
 * reads only rootView.
 */
package app.ads4;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.ArrayList;

public final class ViewHierarchyCollector implements Loader {
  public final ExecutorWithFuture defaultRunner;

  /**
   * Set from the Scheduler constructor argument and used only when USE_GATED_EXECUTOR is true.
   */
  public final ExecutorWithFuture gatedRunner;

  public final Context context;

  public final AdRequestParams settings;

  public final ViewGroup rootView;

  public ViewHierarchyCollector(
          ExecutorWithFuture executorService,
          Scheduler scheduledExecutorService,
          Context context,
          AdRequestParams settings,
          @Nullable ViewGroup viewGroup) {
    this.defaultRunner = executorService;
    this.gatedRunner = scheduledExecutorService;
    this.context = context;
    this.settings = settings;
    this.rootView = viewGroup;
  }

  @Override
  public final int getType() {
    return 3;
  }

  @Override
  public final ListenableFuture load() {

    final ViewHierarchyCollector primaryRunner = this;

    Flags2.ensureContext(primaryRunner.context);
    BooleanFlag useGatedExecutor = Flags2.USE_GATED_EXECUTOR;
    Boolean flagValue = (Boolean) zzba.zzc().getFlagValue(useGatedExecutor);
    if (flagValue) {
      return primaryRunner.gatedRunner.submitTask(new ResultCallable(primaryRunner));
    }
    else {
      return primaryRunner.defaultRunner.submitTask(new SignalCallable3(primaryRunner, 0));
    }
  }

  // Walks up from the root view, recording each parent's class name and the child's index in it.
  public final ArrayList collectParentInfo() {
    ViewParent viewParent;
    ArrayList<Bundle> arrayList = new ArrayList<>();
    // A null rootView skips the loop and returns an empty list.
    ViewParent viewParent2 = this.rootView;
    while (viewParent2 != null && (viewParent = viewParent2.getParent()) != null) {
      int index;
      if (viewParent instanceof ViewGroup) {
        // indexOfChild also yields -1 when the view is not found among the children.
        index = ((ViewGroup) viewParent).indexOfChild((View) viewParent2);
      } else {
        index = -1;
      }
      Bundle bundle2 = new Bundle();

      Class<?> classZ = viewParent.getClass();
      String name = classZ.getName();

      bundle2.putString("type", name);
      bundle2.putInt("index_of_child", index);
      arrayList.add(bundle2);
      // The walk goes on only through parents that are Views, which keeps the (View) cast valid.
      // Example: a root at index 2 of a LinearLayout inside a FrameLayout yields the LinearLayout
      // with index 2 first, then the FrameLayout with the LinearLayout's index.
      if (viewParent instanceof View) {
        viewParent2 = viewParent;
        continue;
      }
      break;
    }
    return arrayList;
  }

}
