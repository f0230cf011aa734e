/*
 * Serves a remote ad loader interface by delegating to an AdLoadCoordinator that the constructor
 * builds from a pipeline, a NativeAdLoader and the request's ad unit ID. The two string getters
 * read the coordinator's responseInfo and return its zzg() value or null. The two load methods
 * clear responseInfo and start a new load with a LoadCallback, and zzi reports whether the loader
 * is loading. Every delegating method holds the coordinator's lock, so these reads and resets
 * cannot interleave.
 */
package app.ads4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zzbm;
import com.google.android.gms.ads.internal.client.zzdn;
import com.google.android.gms.ads.internal.client.zzl;

public final class AdLoaderClient extends zzbm {

  public final AdLoadCoordinator loader;

  public AdLoaderClient(
      Context context,
      AdContext adContext,
      AdRequestBuilder3 adRequest,
      AdServicesConfig adServicesConfig,
      zzbh options) {

    AdsPipeline pipeline =
        new AdsPipeline(adServicesConfig, adContext.getEventCallback());
    // The options are stored in the pipeline's network bridge before the NativeAdLoader is built
    // on that pipeline.
    pipeline.networkBridge.sessionConfig.set(options);

    NativeAdLoader nativeAdLoader =
        new NativeAdLoader(adContext, context, pipeline, adRequest);

    this.loader = new AdLoadCoordinator(nativeAdLoader, adRequest.adUnitId);
  }

  @Override
  public final synchronized String zze() {
    AdLoadCoordinator loader = this.loader;
    synchronized (loader) {
      // A null responseInfo yields null; this happens before any response arrives and right after
      // a load clears it.
      zzdn adLoader = loader.responseInfo;
      if (adLoader != null) {
        try {
          return adLoader.zzg();
        } catch (RemoteException e) {
          Logger3.warn("#007 Could not call remote method.", e);
        }
      }
      return null;
    }
  }

  @Override
  public final synchronized String zzf() {
    AdLoadCoordinator loader = this.loader;
    synchronized (loader) {
      zzdn adLoader = loader.responseInfo;
      if (adLoader != null) {
        try {
          return adLoader.zzg();
        } catch (RemoteException e) {
          Logger3.warn("#007 Could not call remote method.", e);
        }
      }
      return null;
    }
  }

  @Override
  public final void zzg(zzl request) throws RemoteException {
    AdLoadCoordinator loader = this.loader;
    synchronized (loader) {
      // Clearing responseInfo first makes both getters return null until something sets it again.
      loader.responseInfo = null;
      // This overload always constructs AdCountParams with 1; zzh passes its requestType instead.
      AdCountParams internalRequest = new AdCountParams(1);
      loader.adLoader.loadAd(request, loader.adUnitId, internalRequest, new LoadCallback(loader, 3));
    }
  }

  @Override
  public final synchronized void zzh(zzl request, int requestType)
      throws RemoteException {
    AdLoadCoordinator loader = this.loader;
    synchronized (loader) {
      loader.responseInfo = null;
      AdCountParams internalRequest = new AdCountParams(requestType);
      loader.adLoader.loadAd(request, loader.adUnitId, internalRequest, new LoadCallback(loader, 3));
    }
  }

  @Override
  public final synchronized boolean zzi() throws RemoteException {
    AdLoadCoordinator loader = this.loader;
    synchronized (loader) {
      return loader.adLoader.isLoading();
    }
  }
}
