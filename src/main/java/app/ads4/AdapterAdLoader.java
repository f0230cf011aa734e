/*
 * Loads an ad through the adapter handle carried by an AdLoadRequest. When the handle is not
 * unavailable, loadAd first stores an AdLoaderConfig as the listener's initialization callback and
 * then calls loadAdWithRequest with the wrapped application context, the request, the listener and
 * the server parameters. Otherwise it falls back to loadAdFromAdapter, which logs failures instead
 * of throwing them. loadAdForResult builds an adapter instance from signalSource, sets a
 * CacheServiceConnection as the listener's event listener and returns the ad object. Both paths
 * write to the shared listener while holding its monitor.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;

import java.util.concurrent.Executor;

/** Loads ads through the adapter held by an {@link AdLoadRequest}. */
public final class AdapterAdLoader implements AdLoader4 {

  public final Context context;
  public final Executor executor;
  public final ClientAdapter signalSource;

  public AdapterAdLoader(
      Context context, Executor executor, ClientAdapter signalSource) {
    this.context = context;
    this.executor = executor;
    this.signalSource = signalSource;
  }

  @Override
  public void loadAd(AdLoadContext context, AdRequestInfo netClient, AdLoadRequest state)
      throws WrappedException4 {
    // isUnavailable is the handle's one boolean query (zzN), negated here as in AdTask.
    if (!((AdapterHandle) state.adapter).isUnavailable()) {
      // The config captures this loader and all three arguments, and it is installed before the
      // load call starts.
      AdLoaderConfig finalRaceRef = new AdLoaderConfig(this, context, netClient, state);
      AdapterListener adapterListener = (AdapterListener) state.listener;
      // This uses the same monitor that loadAdForResult holds when it sets eventListener.
      synchronized (adapterListener) {
        adapterListener.initializationCallback = finalRaceRef;
      }
      AdapterHandle adapter = (AdapterHandle) state.adapter;
      Context appContext = this.context;
      zzl adRequest = ((AdRequestParams) context.request.params).adRequest;
      AdLifecycleListener2 adListener = (AdLifecycleListener2) state.listener;
      // The adapter receives the server parameters only in their string form.
      String responseData = netClient.serverParameters.toString();
      try {
        adapter.adapter.loadAdWithRequest(
            com.google.android.gms.dynamic.ObjectWrapper.wrap(appContext), adRequest, adListener, responseData);
      } catch (Throwable e) {
        // Any Throwable from the adapter, including Errors, reaches the caller as a
        // WrappedException4.
        throw new WrappedException4(e);
      }
    } else {
      // This path installs no initialization callback.
      loadAdFromAdapter(context, netClient, state);
    }
  }

  /** Loads the ad from an adapter that is already loaded. */
  public static final void loadAdFromAdapter(
      AdLoadContext context, AdRequestInfo netClient, AdLoadRequest state) {
    // The outer catch logs any Exception from the casts or from the wrapped loadAd failure, tagged
    // with state.name, so the caller sees no exception.
    try {
      AdapterHandle adapter = (AdapterHandle) state.adapter;
      zzl adRequest = ((AdRequestParams) context.request.params).adRequest;
      String responseData = netClient.serverParameters.toString();
      try {
        adapter.adapter.loadAd(adRequest, responseData);
      } catch (Throwable e) {
        throw new WrappedException4(e);
      }
    } catch (Exception e) {
      Logger3.error("Fail to load ad from adapter " + state.name, e);
    }
  }

  @Override
  public Object loadAdForResult(
      AdLoadContext context, AdRequestInfo netClient, AdLoadRequest state)
      throws WrappedException4, ResponseException {
    // The factory receives a config built from the context, the network info and the name, plus
    // the request wrapped twice.
    AdapterInstance adapterSignals =
        signalSource.createAdapter(
            new AdapterConfig(context, netClient, state.name),
            new TrackedAdWrapper(new RewardedAdWrapper(state)));
    // When the load listeners fire, AdapterCleanup for the handle runs on this loader's executor.
    adapterSignals
        .loadListeners()
        .addListener(new AdapterCleanup((AdapterHandle) state.adapter), executor);
    CollectionAdapter collectionAdapter = adapterSignals.collectionAdapter();
    EvaluationResult nonceEvaluationResult = adapterSignals.evaluationResult();
    Config1 videoInfo = adapterSignals.config();
    ListenerBroadcaster signals = adapterSignals.broadcaster();
    AdapterListener adapterListener = (AdapterListener) state.listener;
    CacheServiceConnection connection =
        new CacheServiceConnection(videoInfo, nonceEvaluationResult, collectionAdapter, signals);
    // This is the same lock loadAd takes when it sets initializationCallback.
    synchronized (adapterListener) {
      adapterListener.eventListener = connection;
    }
    return adapterSignals.getAdObject();
  }
}
