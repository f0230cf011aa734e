/*
 * Loads app open ads through an RTB adapter in one of two ways. loadAd hands the bid response,
 * server parameters, ad request and wrapped context straight to the adapter service.
 * loadAdForResult instead builds a component from the injected builder and returns that
 * component's ad. Both methods cast request.adapter to IAdLoaderService, so the request must carry
 * that type.
 */
package app.ads4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.util.zze;

public final class AppOpenRtbLoader implements AdLoader4 {
   public final Context context;
   public final RtbComponentBuilder rtbBuilder;

   public AppOpenRtbLoader(Context context, RtbComponentBuilder rtbBuilder) {
      this.context = context;
      this.rtbBuilder = rtbBuilder;
   }

   @Override
   public final void loadAd(AdLoadContext loadContext, AdRequestInfo requestInfo, AdLoadRequest request) throws WrappedException4 {
      try {
         ((IAdLoaderService)request.adapter).setAppId(requestInfo.appId);
         IAdLoaderService service = (IAdLoaderService)request.adapter;
         String bidResponse = requestInfo.bidResponse;
         String serverParameters = requestInfo.serverParameters.toString();
         zzl adRequest = ((AdRequestParams)loadContext.request.params).adRequest;
         Context context = this.context;
         service.loadAppOpenAd(bidResponse, serverParameters, adRequest, com.google.android.gms.dynamic.ObjectWrapper.wrap(context), new ListenerForwarder(request), (AdServiceCallback2)request.listener);
      } catch (RemoteException e) {
         zze.zzb("Remote exception loading an app open RTB ad", e);
         throw new WrappedException4(e);
      }
   }

   @Override
   public final Object loadAdForResult(AdLoadContext loadContext, AdRequestInfo requestInfo, AdLoadRequest request) throws WrappedException4, ResponseException {
      AdShowAdapter showAdapter = new AdShowAdapter(requestInfo, (IAdLoaderService)request.adapter, AdFormat.APP_OPEN_AD);
      AppOpenRtbComponent component = this.rtbBuilder.build(new AdapterConfig(loadContext, requestInfo, request.name), new SignalProvider2(showAdapter, null), new IntHolder(requestInfo.adapterParameter));
      // The component is built from a provider around showAdapter, so showAdapter can only be
      // linked back to the component's listener after the build returns.
      showAdapter.listener = component.getListener();
      ((AdapterCallbackSink)request.listener).setAdapterCallback(component.getAdapterCallback());
      return component.getAd();
   }
}
