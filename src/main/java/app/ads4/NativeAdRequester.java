/*
 * Loads native ads through a remote adapter service and turns an RTB result into a response.
 * loadAd first gives the adapter the app id. It then issues either a plain native load or one that
 * also passes native options, and both pass a callback built from this requester and the load
 * request. loadAdForResult builds its assets and rules from the adConfig field.
 */
package app.ads4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzba;

public final class NativeAdRequester implements AdLoader4 {
    public final Context context;
    public final AdapterFactory loader;
    public UnifiedNativeAdMapper2 adConfig;
    public final AdConfig2 config;

    public NativeAdRequester(Context context, AdapterFactory loader, AdConfig2 config) {
        super();
        this.context = context;
        this.loader = loader;
        this.config = config;
    }

    @Override
    public final void loadAd(AdLoadContext loadContext, AdRequestInfo requestInfo, AdLoadRequest loadRequest) throws WrappedException4 {
        try {
            ((IAdLoaderService) loadRequest.adapter).setAppId(requestInfo.appId);
        }
        catch (RemoteException e) {
            // Each remote failure is rethrown as WrappedException4, so a failed setAppId stops the
            // load before any ad request is made.
            throw new WrappedException4(e);
        }

        // A configured value below the flag's integer takes the call without native options, and
        // an equal or higher value passes them. For example, a value of 2 against a flag of 3
        // takes the first branch.
        if (this.config.secondaryValue < ((Integer) zzba.zzc().getFlagValue(AdsUtil.integerFlag)).intValue()) {
            try {
                ((IAdLoaderService) loadRequest.adapter).loadNativeAd(requestInfo.bidResponse, requestInfo.serverParameters.toString(), ((AdRequestParams) loadContext.request.params).adRequest, com.google.android.gms.dynamic.ObjectWrapper.wrap(this.context), new AdLoadCallback(this, loadRequest), (AdServiceCallback2) loadRequest.listener);
            }
            catch (RemoteException e) {
                throw new WrappedException4(e);
            }
        }
        else {
            try {
                ((IAdLoaderService) loadRequest.adapter).loadNativeAdWithOptions(requestInfo.bidResponse, requestInfo.serverParameters.toString(), ((AdRequestParams) loadContext.request.params).adRequest, com.google.android.gms.dynamic.ObjectWrapper.wrap(this.context), new AdLoadCallback(this, loadRequest), (AdServiceCallback2) loadRequest.listener, ((AdRequestParams) loadContext.request.params).nativeOptions);
            }
            catch (RemoteException e) {
                throw new WrappedException4(e);
            }
        }
    }

    @Override
    public final Object loadAdForResult(AdLoadContext loadContext, AdRequestInfo requestInfo, AdLoadRequest loadRequest) throws WrappedException4, ResponseException {
        // Format "6" must be among the requested ad formats, otherwise the result is rejected with
        // code 2 before adConfig is read.
        if (!((AdRequestParams) loadContext.request.params).adFormats.contains(Integer.toString(6))) {
            throw new ResponseException(2, "Unified must be used for RTB.");
        }

        NativeAdAssets assets = NativeAdAssets.fromUnifiedMapper(this.adConfig);
        // The assets' template type must also be a requested format. If it is not, code 1 is
        // thrown and no listener is called.
        if (((AdRequestParams) loadContext.request.params).adFormats.contains(Integer.toString(assets.getTemplateType()))) {
            AdapterConfig adapterConfig = new AdapterConfig(loadContext, requestInfo, loadRequest.name);
            // The rules are built from the context, the request info, the adapter name, the assets
            // wrapped with kind 4 and the current adConfig. The listener gets their ad view before
            // their response is returned.
            KeywordRules rules = this.loader.createRules(adapterConfig, new CallbackAdapter3(assets, 4), new ComponentSet(null, null, this.adConfig));
            ((NativeCallback) loadRequest.listener).onLoaded(rules.getAdView());
            return rules.getResponse();
        }
        else {
            throw new ResponseException(1, "No corresponding native ad listener");
        }
    }
}
