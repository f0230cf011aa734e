package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;

import java.util.concurrent.Executor;

import pei.WrappedObject;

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
  public void loadAd(AdLoadContext context, NetworkClient netClient, AdLoadRequest state)
      throws AdapterException {
    if (!((AdapterHandle) state.adapter).isLoaded()) {
      LoadTimeoutHandler finalRaceRef = new LoadTimeoutHandler(this, context, netClient, state);
      AdapterListener adapterListener = (AdapterListener) state.listener;
      synchronized (adapterListener) {
        adapterListener.initializationCallback = finalRaceRef;
      }
      AdapterHandle adapter = (AdapterHandle) state.adapter;
      Context appContext = this.context;
      zzl adRequest = ((AdRequestInfo) context.requestConfig.requestInfo).adRequest;
      AdListenerBase adListener = (AdListenerBase) state.listener;
      String responseData = netClient.responseData.toString();
      try {
        adapter.delegate.initialize(
            new WrappedObject<>(appContext), adRequest, adListener, responseData);
      } catch (Throwable e) {
        throw new AdapterException(e);
      }
    } else {
      loadAdFromAdapter(context, netClient, state);
    }
  }

  /** Loads the ad from an adapter that is already loaded. */
  public static final void loadAdFromAdapter(
      AdLoadContext context, NetworkClient netClient, AdLoadRequest state) {
    try {
      AdapterHandle adapter = (AdapterHandle) state.adapter;
      zzl adRequest = ((AdRequestInfo) context.requestConfig.requestInfo).adRequest;
      String responseData = netClient.responseData.toString();
      try {
        adapter.delegate.loadAd(adRequest, responseData);
      } catch (Throwable e) {
        throw new AdapterException(e);
      }
    } catch (Exception e) {
      Logger3.error("Fail to load ad from adapter " + state.name, e);
    }
  }

  @Override
  public Object fetchSignals(
      AdLoadContext context, NetworkClient netClient, AdLoadRequest state)
      throws AdapterException, AdBuildException {
    AdComponent adapterSignals =
        signalSource.loadAd(
            new AdapterConfig(context, netClient, state.name),
            new AdModule(new RewardedAdWrapper(state)));
    adapterSignals
        .loadListeners()
        .addListener(new AdapterLoadListener((AdapterHandle) state.adapter), executor);
    CollectionAdapter collectionAdapter = adapterSignals.collectionAdapter();
    EvaluationResult nonceEvaluationResult = adapterSignals.evaluationResult();
    Config1 videoInfo = adapterSignals.config();
    ListenerBroadcaster signals = adapterSignals.broadcaster();
    AdapterListener adapterListener = (AdapterListener) state.listener;
    CacheServiceConnection connection =
        new CacheServiceConnection(videoInfo, nonceEvaluationResult, collectionAdapter, signals);
    synchronized (adapterListener) {
      adapterListener.eventListener = connection;
    }
    return adapterSignals.ad();
  }
}
