/*
 * Connects an ad load request to a remote adapter in two ways. buildAd creates a loader through
 * the ClientAdapter, forwards its events to the request's adapter on the executor and plugs the
 * loader's listener into the request's listener proxy, then returns the loader's ad. startLoad
 * calls the remote adapter directly and chooses interstitial or banner loading from the request
 * override flags. Both methods cast the request's adapter and listener to concrete types.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;

import java.util.concurrent.Executor;

/** Loads ads through an {@link AdapterHandle}. */
public final class AdLoaderAdapter implements AdapterAdLoader {

  public final Context context;
  public final Executor executor;
  public final ClientAdapter adLoaderFactory;

  public AdLoaderAdapter(
      Context context, Executor executor, ClientAdapter adLoaderFactory) {
    this.context = context;
    this.executor = executor;
    this.adLoaderFactory = adLoaderFactory;
  }

  @Override
  public final Object buildAd(
      AdLoadContext loadContext, AdRequestInfo requestInfo, AdLoadRequest loadRequest)
      throws AdapterException, ResponseException {
    // The request's name becomes the name in the adapter config.
    AdapterConfig adapterConfig = new AdapterConfig(loadContext, requestInfo, loadRequest.name);
    LoaderFuture tracker =
        adLoaderFactory.createLoader(adapterConfig, new TrackedAdWrapper(new AdConfig(loadRequest, 5)));
    // Loader events are passed to an AdapterEventForwarder for the request's adapter handle and
    // run on the given executor.
    tracker
        .eventSource()
        .subscribe(new AdapterEventForwarder((AdapterHandle) loadRequest.adapter), executor);

    ((AdapterListenerProxy) loadRequest.listener).setListener(tracker.adapterListener());
    return tracker.getAd();
  }

  @Override
  public final void startLoad(
      AdLoadContext loadContext, AdRequestInfo requestInfo, AdLoadRequest loadRequest)
      throws AdapterException {
    try {
      AdRequestParams adRequestParams = (AdRequestParams) loadContext.request.params;
      // A flags value of 3 selects loadInterstitial; any other value, e.g. 1, uses loadBanner.
      if (adRequestParams.requestOverrides.flags == 3) {
        AdapterHandle adapter = (AdapterHandle) loadRequest.adapter;
        zzl adRequest = adRequestParams.adRequest;
        // The adapter parameters reach the remote adapter as their string form.
        String parameters = requestInfo.adapterParams.toString();
        AdServiceCallback2 callback = (AdServiceCallback2) loadRequest.listener;
        try {
          adapter.remoteAdapter.loadInterstitial(
              new Wrappers.Holder<>(context), adRequest, parameters, callback);
        } catch (Throwable e) {
          // Any throwable from the remote call, errors included, is wrapped in AdapterException,
          // which the outer handler rethrows unchanged.
          throw new AdapterException(e);
        }
      } else {
        AdapterHandle adapter = (AdapterHandle) loadRequest.adapter;
        zzl adRequest = adRequestParams.adRequest;
        String parameters = requestInfo.adapterParams.toString();
        AdServiceCallback2 callback = (AdServiceCallback2) loadRequest.listener;
        try {
          adapter.remoteAdapter.loadBanner(
              new Wrappers.Holder<>(context), adRequest, parameters, callback);
        } catch (Throwable e) {
          throw new AdapterException(e);
        }
      }
    } catch (AdapterException e) {
      throw e;
    } catch (Exception e) {
      // Other exceptions, such as a failed cast while reading params, are logged with the adapter
      // name and swallowed, so startLoad returns normally.
      Logger3.warn(
          "Fail to load ad from adapter " + loadRequest.name, e);
    }
  }
}
