/*
 * Maps a future's result to a new future, with type choosing the branch: 0 readies an AdWebView to
 * render video and returns a Releasable around it, and any other value sends a preprocessing
 * request through an OverlayController. Fields and input are cast per branch, so a mismatch throws
 * ClassCastException in apply.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

import org.json.JSONException;
import org.json.JSONObject;

public final class AsyncResponseMapper implements FutureMapper {
    public final Object first;
    public final Object second;
    public final int type;

    public AsyncResponseMapper(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws JSONException {
        switch (this.type) {
            case 0:
                ContentHolder contentHolder = (ContentHolder) this.first;
                JSONObject videoRequest = (JSONObject) this.second;
                AdWebView adWebView = (AdWebView) obj;
                contentHolder.getClass();
                Releasable releasable = new Releasable(adWebView);
                // Size parameter 5 is used when the config already holds an ad response, otherwise
                // 4.
                if (contentHolder.config.adResponse != null) {
                    adWebView.setAdSize(new AdSizeParams(5, 0, 0));
                } else {
                    adWebView.setAdSize(new AdSizeParams(4, 0, 0));
                }
                // Installed before the event below is logged, so the listener is in place for any
                // callback that event produces.
                adWebView.getClient().renderListener = new SegmentWriter(contentHolder, adWebView, releasable);
                adWebView.logEvent("google.afma.nativeAds.renderVideo", videoRequest);
                return releasable;
            default:
                NativeJsonProcessor processor = (NativeJsonProcessor) this.first;
                AdRequestInfo adRequestInfo = (AdRequestInfo) this.second;
                OverlayController controller = (OverlayController) obj;
                processor.getClass();
                JSONObject sdkParams = new JSONObject();
                sdkParams.put("isNonagon", true);
                BooleanFlag booleanFlag = Flags2.skipDeepLinkValidation;
                // skipDeepLinkValidation is added only when the flag is on and the SDK check
                // passes.
                if (((Boolean) zzba.zzc().getFlagValue(booleanFlag)).booleanValue() && util.SdkChecks.isROrLater()) {
                    sdkParams.put("skipDeepLinkValidation", true);
                }
                JSONObject request = new JSONObject();
                request.put("response", adRequestInfo.json);
                request.put("sdk_params", sdkParams);
                // The reply goes to JsonResultMapper type 1 on the processor's executor, and that
                // mapper's future is the one returned.
                return Futures.transformAsync(controller.sendMessage("google.afma.nativeAds.preProcessJson", request), new JsonResultMapper(1, processor, controller), processor.executor);
        }
    }
}
