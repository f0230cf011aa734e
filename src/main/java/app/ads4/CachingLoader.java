/*
 * Each load goes one of two ways. When a secondary result is already present, a component
 * provider's tracker handles it directly. Otherwise the load goes to the AdLoaderCache delegate.
 * The provider used is remembered so getResult can return it, and every read and write of it holds
 * the instance lock.
 */
package app.ads4;

import androidx.annotation.Nullable;

import javax.annotation.concurrent.GuardedBy;

/** Loads ads through a delegate and keeps the component provider of the latest request. */
public final class CachingLoader implements AsyncTaskRunner {

  @Nullable
  @GuardedBy("this")
  public ComponentProvider cache;

  public final AsyncTaskRunner delegate;

  public CachingLoader(AdLoaderCache delegate) {
    this.delegate = delegate;
  }

  @Override
  public final ListenableFuture runAsync(LoadResult loadResult, LoadOptions loadOptions) {
    return loadWithCache(loadResult, loadOptions, null);
  }

  /**
   * When secondary is present and no provider is passed, one is built from primary. The cache is
   * replaced on every call, even with null.
   */
  public final synchronized ListenableFuture loadWithCache(
      LoadResult loadResult,
      LoadOptions loadOptions,
      @Nullable ComponentProvider newBuildData) {
    if (newBuildData == null && loadResult.secondary != null) {
      newBuildData = (ComponentProvider) loadOptions.load(loadResult.primary).build();
    }
    this.cache = newBuildData;
    // A present secondary result skips the delegate. It is wrapped in an already completed future
    // and handled by the provider's tracker.
    if (loadResult.secondary != null) {
      AdRequestHandler4 handler = newBuildData.getTracker();
      ListenableFuture responseFuture =
          handler.wrap(Futures.immediateValueFuture(loadResult.secondary));
      return handler.handle(responseFuture);
    }
    // Without a secondary result the delegate does the load and receives the provider as given,
    // which may be null.
    return ((AdLoaderCache) this.delegate).loadAd(loadResult, loadOptions, newBuildData);
  }

  @Override
  public final Object getResult() {
    ComponentProvider result;
    synchronized (this) {
      result = cache;
    }
    return result;
  }
}
