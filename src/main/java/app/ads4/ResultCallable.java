package app.ads4;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
  public final ViewHierarchyCollector owner;

  @Override
  public final Object call() {
    ViewHierarchyCollector collector = this.owner;
    return new ViewHierarchySignal(collector.displayMetrics, collector.settings.weight, collector.collectParentInfo());
  }

  public ResultCallable(ViewHierarchyCollector owner) {
    this.owner = owner;
  }
}
