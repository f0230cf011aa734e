package app.ads4;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

/** Factory class for {@link BannerAdPresenter}. */
public final class AdFactoryProvider implements ObjectSupplier {
  public final Supplier2 pqSource;
  public final Supplier2 contextSource;
  public final Supplier2 ltSource;
  public final Supplier2 viewSource;
  public final Supplier2 yhSource;
  public final Supplier2 oqSource;
  public final Supplier2 pzSource;
  public final Supplier2 wwSource;
  public final Supplier2 jrSource;
  public final Supplier2 executorSource;

  @Override
  public final BannerAdPresenter get() {
    // pq, lt, oq and pz have concrete types fixed by the constructor. viewSource and yhSource are
    // typed Supplier2 but must be ViewSupplier and AdWebViewProvider, or the casts throw. Size,
    // view, web view and emitter are the ViewState2 module's fields, read through its providers.
    AdDataBundle pq = ((AdDataBundleSupplier) pqSource).get();
    Context context = (Context) contextSource.get();
    // Size, view, emitter and services config must be non-null. The web view is not checked.
    AdSizeParser lt = ((TaskProvider) ltSource).source.clock;
    Preconditions2.checkNotNull(lt);
    View view = ((ViewSupplier) viewSource).viewState.view;
    Preconditions2.checkNotNull(view);
    AdWebView yh = ((AdWebViewProvider) yhSource).module.signals;
    Emitter oq = ((ListenerSupplier) oqSource).viewState.listener;
    Preconditions2.checkNotNull(oq);
    AdServicesConfig pz = (AdServicesConfig) ((ServicesConfigProvider) pzSource).module.config;
    Preconditions2.checkNotNull(pz);
    FixedSubscriberSet ww = (FixedSubscriberSet) wwSource.get();
    // The rule supplier goes through RuleFactory rather than being called directly: its lazy form
    // over the deferred provider, as SignalsAssembler hands the presenter its callback holder.
    Supplier jr = RuleFactory.createSupplier(jrSource);
    Executor executor = (Executor) executorSource.get();
    BannerAdPresenter componentRequest =
        new BannerAdPresenter(pq, context, lt, view, yh, oq, pz, ww, jr, executor);
    return componentRequest;
  }


  public AdFactoryProvider(
      AdDataBundleSupplier pqSource,
      Supplier2 contextSource,
      TaskProvider ltSource,
      Supplier2 viewSource,
      Supplier2 yhSource,
      ListenerSupplier oqSource,
      ServicesConfigProvider pzSource,
      Supplier2 wwSource,
      DeferredSupplier jrSource,
      Supplier2 executorSource) {
    this.pqSource = pqSource;
    this.contextSource = contextSource;
    this.ltSource = ltSource;
    this.viewSource = viewSource;
    this.yhSource = yhSource;
    this.oqSource = oqSource;
    this.pzSource = pzSource;
    this.wwSource = wwSource;
    this.jrSource = jrSource;
    this.executorSource = executorSource;
  }
}
