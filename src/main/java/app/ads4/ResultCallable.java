/*
 * Callable that builds a view hierarchy signal from the collector's context, the ad size from its
 * settings and parent info collected at call time.
 */
package app.ads4;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
  public final ViewHierarchyCollector owner;

  @Override
  public final Object call() {
    ViewHierarchyCollector collector = this.owner;
    return new ViewHierarchySignal(collector.context, collector.settings.adSize, collector.collectParentInfo());
  }

  public ResultCallable(ViewHierarchyCollector owner) {
    this.owner = owner;
  }
}
