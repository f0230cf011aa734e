package ads.scar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import ads.AdLoadListener;
import app.ads.query.PrivoRiaGenerator;
import app.ads4.PackageNameSender;
import app.ads4.RollingHasher;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScarAdapterTest {
    private final StringBuilder collected = new StringBuilder(), failed = new StringBuilder();
    private final ScarAdapter adapter = new ScarAdapter(null);

    @After
    public void noFill() {
        MobileAds.setTestFill(false);
    }

    /** Collects the signals of two placements as the engine does: the last answer reports to the handler. */
    private void collect() {
        PrivoRiaGenerator collector = (PrivoRiaGenerator) adapter.signalCollector;
        PackageNameSender sender = new PackageNameSender();
        RollingHasher counter = new RollingHasher();
        counter.window = 2;
        counter.hasher = collector.new SignalsRunnable(new SignalsHandler() {
            public void onSignalsCollected(String signals) { collected.append(signals); }
            public void onSignalsCollectionFailed(String message) { failed.append(message); }
        }, sender);
        Context context = ApplicationProvider.getApplicationContext();
        collector.collectSignals(context, "inter", true, counter, sender);
        collector.collectSignals(context, "reward", false, counter, sender);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachPlacementsQueryReachesTheHandlerAndTheLoadersStore() throws Exception {
        MobileAds.setTestFill(true);
        collect();
        JSONObject signals = new JSONObject(collected.toString());
        assertEquals(2, signals.length());
        assertEquals(signals.getString("reward"), ((QueryInfo) adapter.queryGenerator.getQueryInfo("reward")).getQuery());
        assertEquals("", failed.toString());
    }

    @Test
    public void withNoSignalTheFailureMessageReachesTheHandler() {
        collect();
        assertEquals("No ad SDK to collect signals.", failed.toString());
        assertEquals("", collected.toString());
        assertNull(adapter.queryGenerator.getQueryInfo("inter"));
    }

    @Test
    public void aPlacementsCollectedQueryLoadsItsInterstitialWhichIsKeptAndShown() {
        MobileAds.setTestFill(true);
        collect();
        final StringBuilder events = new StringBuilder();
        adapter.loadInterstitial(ApplicationProvider.getApplicationContext(), new AdLoadListener("inter", "unit-1", "bid"),
                new ScarInterstitialAdHandler() {
                    @Override public void onAdLoaded() { events.append("loaded "); }
                    @Override public void onAdOpened() { events.append("opened "); }
                    @Override public void onAdClosed() { events.append("closed"); }
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("loaded ", events.toString());
        adapter.loadedAds.get("inter").show(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("loaded opened closed", events.toString());
    }
}
