package app.ads4;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.internal.client.zzl;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Which load an RTB loader asks its adapter for. */
@RunWith(RobolectricTestRunner.class)
public class RtbLoadersTest {

    private final List<String> loads = new ArrayList<>();

    private AdLoadRequest request() {
        IAdLoaderService adapter = (IAdLoaderService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {IAdLoaderService.class}, (proxy, method, args) -> {
                    if (method.getName().startsWith("load")) {
                        loads.add(method.getName());
                    }
                    return null;
                });
        return new AdLoadRequest(adapter, null, "rtb");
    }

    private static AdLoadContext context(int format) {
        AdRequestBuilder3 builder = new AdRequestBuilder3();
        builder.adRequest = new zzl(null, null, null, null, null, false, null, false, null, null, null, null, null,
                null, null, "pattern", null, null, null, null, null, null, null, null);
        builder.contentMap.value = format;
        AdLoadContext context = new AdLoadContext();
        context.request = new AdLoadContext.Request();
        context.request.params = new AdRequestParams(builder);
        return context;
    }

    @Test
    public void eachLoaderAsksForItsOwnFormat() throws Exception {
        AdRequestInfo info = new AdRequestInfo();
        info.bidResponse = "bid";
        info.serverParameters = new JSONObject();

        new AppOpenRtbLoader(RuntimeEnvironment.getApplication(), null).loadAd(context(2), info, request());
        RewardedRtbLoader rewarded = new RewardedRtbLoader(RuntimeEnvironment.getApplication(), null);
        rewarded.loadAd(context(2), info, request());
        rewarded.loadAd(context(3), info, request());

        assertEquals(List.of("loadAppOpenAd", "loadRewardedAd", "loadRewardedInterstitialAd"), loads);
    }
}
