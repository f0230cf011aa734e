package app.ads4;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RewardedAdController: the start sends its start signals; the first impression and the repeats send different URL batches. */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdControllerTest {
    @Test
    public void firstImpressionSendsEndThenPauseUrlsRepeatsSendOneImpressionBatch() {
        AdRequestInfo info = new AdRequestInfo();
        info.endUrls = Arrays.asList("end");
        info.pauseUrls = Arrays.asList("pause");
        info.extraSignals = Arrays.asList("extra");
        info.startSignals = Arrays.asList("start");
        // The builder tags each URL with the call that built it; the sink records each batch.
        AdSignalBuilder builder = new AdSignalBuilder(null, null, null, "sdk", "signal") {
            @Override
            public ArrayList buildSignals(AdLoadContext loadContext, AdRequestInfo requestInfo, List urls) {
                ArrayList out = new ArrayList();
                for (Object url : urls) {
                    out.add("signals:" + url);
                }
                return out;
            }

            @Override
            public ArrayList buildAdImpression(AdLoadContext loadContext, AdRequestInfo requestInfo, boolean repeated, String contentSignal, String clickSignal, List urls) {
                ArrayList out = new ArrayList();
                for (Object url : urls) {
                    out.add("impression:" + repeated + ":" + url);
                }
                return out;
            }
        };
        List<List> batches = new ArrayList<>();
        AdSignalSink sink = new AdSignalSink() {
            @Override
            public void dispatch(List urls) {
                batches.add(urls);
            }

            @Override
            public void dispatchUrl(int mode, String url) {
            }
        };
        RewardedAdController controller = new RewardedAdController(RuntimeEnvironment.getApplication(), Executors2.DIRECT, Executors2.DIRECT, null, new AdLoadContext(), info, builder, sink, null, null, null, null);

        controller.onStart();
        controller.onAdImpression();
        controller.onAdImpression();

        assertEquals(Arrays.asList(Arrays.asList("signals:start"), Arrays.asList("signals:end"), Arrays.asList("signals:pause"), Arrays.asList("impression:true:extra", "impression:true:pause")), batches);
    }
}
