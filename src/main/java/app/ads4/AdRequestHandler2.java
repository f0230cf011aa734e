/*
 * Starts an asynchronous ad load. A request builder taken from the load options gets a media
 * source and is built, and the built component's tracker creates the request. The result then goes
 * through a response-mapping stage and a catching stage, which share one AdRequestState and both
 * run on the direct scheduler. The built component stays in a field that getResult returns.
 */
package app.ads4;

import androidx.annotation.Nullable;

import app.ads4.ms1;

/** Loads an ad through a request builder and keeps the last built component. */
public final class AdRequestHandler2  implements AsyncTaskRunner {

  public final Scheduler scheduler = Executors2.DIRECT;
  public ComponentProvider lastAd;

  public final ListenableFuture load(LoadResult pair, LoadOptions settings,
                                     @Nullable ComponentProvider componentProvider) {

    AdRequestBuilder5 rpBuilder = settings.load(pair.primary);
    rpBuilder.withMediaSource(new ms1());
    // Every load call overwrites this, so getResult gives the most recent build, which need not
    // belong to a load whose future is still pending.
    lastAd = (ComponentProvider) rpBuilder.build();
    AdRequestHandler4 adLoader4 = lastAd.getTracker();
    AdRequestState AdRequestState = new AdRequestState();
    ForwardingFutureBase adResultsFuture = ForwardingFutureBase.wrap(adLoader4.createRequest());


    ListenableFuture inProgressFuture =
        Futures.transformAsync(
            adResultsFuture,
            new ResponseMapper2(AdRequestState, adLoader4),
            scheduler);
    ListenableFuture errorHandlingFuture =
        Futures.catchingFuture(
            inProgressFuture,
            new ResponseFinalizer(AdRequestState, 1),
            scheduler);
    return errorHandlingFuture;
  }


  @Override
  public final ListenableFuture runAsync(LoadResult pair, LoadOptions adSpec) {
    return load(pair, adSpec, null);
  }

  @Override
  public final Object getResult() {
    return lastAd;
  }

}
