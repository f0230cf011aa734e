/*
 * Sends an ad response and its request query info through a remote normalize call and
 * post-processes the reply, all as one future. fetchNormalizedResponse chains three async steps on
 * the stored executor: an immediate empty value is turned into a request by PreloadedLoader, that
 * request starts the normalize call, and the call's result goes to ResponseProcessor, which is
 * given a reference back to this object. The finished future is also handed to
 * SignalGenerationHelper with the request tracker and an event builder. updateAdTypes replaces an
 * "unknown" first ad type in a JSON response with this instance's ad type.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Normalizes ad responses through the "google.afma.response.normalize" call.
 */
public final class AdResponseNormalizer {

    public final AdLoadListener timeoutPolicy;
    public final AdContext coreConfig;
    public final Context context;
    public final AdConfig2 requestFactory;

    public final AdRequestParams signalsStore;
    public final Executor executor;
    public final String adType;
    public final AdRequestBatcher requestTracker;

    public final ListenableFuture fetchNormalizedResponse(String adResponse, String adRequestQueryInfo) {
        // The builder is created with code 11 and the context, and zzh is called on it before the
        // chain is built; the same builder is later passed to scheduleWithParams.
        AdEventBuilder adBuildHelper = AdEventBuilders.create(11, this.context);
        adBuildHelper.zzh();
        AdRequestBuilder4 adRequestHelper =
                zzt.zzf().createRequestBuilder(context, requestFactory, coreConfig.getInfo());
        // The call object is built once, before the chain, with Marshallers.DEFAULT for both
        // directions; it is only started when the middle step receives the request.
        AsyncCallChain
                rpcNormalizeSignalCall =
                adRequestHelper.createRequest(
                        "google.afma.response.normalize",
                        Marshallers.DEFAULT,
                        Marshallers.DEFAULT);

        ListenableFuture result =
                Futures.transformAsync(
                        Futures.transformAsync(
                                Futures.transformAsync(
                                        Futures.immediateValueFuture(""),
                                        new PreloadedLoader(adResponse, adRequestQueryInfo),
                                        this.executor),
                                (request) -> rpcNormalizeSignalCall.start(request),
                                this.executor),
                        new ResponseProcessor(this, 1),
                        this.executor);
        SignalGenerationHelper.scheduleWithParams(
                result, this.requestTracker, adBuildHelper, false);

        return result;
    }

    public AdResponseNormalizer(
            AdContext coreConfig,
            Context context,
            AdConfig2 requestFactory,
            AdRequestParams signalsStore,
            Scheduler executor,
            String adType,
            AdRequestBatcher requestTracker,
            AdLoadListener timeoutPolicy) {
        this.coreConfig = coreConfig;
        this.context = context;
        this.requestFactory = requestFactory;
        this.signalsStore = signalsStore;
        this.executor = executor;
        this.adType = adType;
        this.requestTracker = requestTracker;
        coreConfig.initialize();
        this.timeoutPolicy = timeoutPolicy;
    }

    /**
     * Example: {"ad_types":["unknown"]} with adType "banner" becomes {"ad_types":["banner"]}, and
     * any other first entry keeps the types but still re-serializes the JSON. Unparsable input, a
     * missing "ad_types" key or an empty array raises JSONException, which is logged, and the
     * input string is returned unchanged.
     */
    public final String updateAdTypes(String adResponse) {
        try {
            JSONObject adResponseJson = new JSONObject(adResponse);
            JSONArray adTypes = adResponseJson.getJSONArray("ad_types");
            if (adTypes != null && "unknown".equals(adTypes.getString(0))) {
                adResponseJson.put("ad_types", new JSONArray().put(this.adType));
            }
            return adResponseJson.toString();
        } catch (JSONException e) {
            Logger3.warn("Failed to update the ad types for rendering. " + e.toString());
            return adResponse;
        }
    }

}
