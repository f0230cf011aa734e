package app.ads4;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.internal.client.zze;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialShowerTest {

    @Test
    public void showsOnceAndFailsARepeatWithCode10() {
        List<String> events = new ArrayList<>();
        AdShowListener showListener = new AdShowListener() {
            @Override
            public void onAdOpened() {
                events.add("opened");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        };
        AdLoadCallback2 loadCallback = new AdLoadCallback2() {
            @Override
            public void onAdFailed(zze error) {
                events.add("failed " + error.zza);
            }

            @Override
            public void onAdLoaded(WrappedException3 state) {
                events.add("loaded");
            }

            @Override
            public void onAdClosed() {
                events.add("timeout closed");
            }
        };
        ListenerWrapper listeners = new ListenerWrapper(Collections.singleton(new AdPair(showListener, Executors2.DIRECT)));
        ScheduledAdTimeout callback = new ScheduledAdTimeout(null,
                Collections.singleton(new AdPair(loadCallback, Executors2.DIRECT)), Executors2.DIRECT, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoader6 loader = (immediate, context, timeout) -> events.add("install " + immediate + (context == activity ? " in activity" : ""));
        Context context = ApplicationProvider.<Application>getApplicationContext();
        InterstitialShower shower = new InterstitialShower(new AdDataBundle(null, null, null, null, null, null, null, null), context, null, listeners, loader, null,
                new SignalReporter(context, context.getMainLooper()), callback);

        shower.showAd(activity, true);
        shower.showAd(null, false);

        assertEquals(List.of("opened", "install true in activity", "closed", "opened", "failed 10"), events);
    }
}
