/*
 * Each test records the handler and error callbacks in events and then asserts their exact order
 * after draining the main looper. The interstitial handler and the ErrorCallback write into the
 * same list, so a test can check that a load failure and a show error arrive in sequence.
 * MobileAds.setTestFill decides whether a load fills, and noFill resets that static setting after
 * every test.
 */
package app.ads.scar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdLoadListener;
import ads3.InterstitialLoader;
import errors.ErrorCallback;
import errors.Errors;

/** The scar loaders: what loads is kept under its placement and shown with the engine told; failures reach the engine. */
@RunWith(RobolectricTestRunner.class)
public class ScarAdLoaderTest {
    private final List<String> events = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private final ErrorCallback errors = new ErrorCallback() {
        @Override
        public void handleError(Errors error) {
            events.add("error " + error.message);
        }
    };
    private final ScarInterstitialAdHandler interstitial = new ScarInterstitialAdHandler() {
        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdFailedToLoad(int code, String message) { events.add("failed " + code); }
        @Override public void onAdOpened() { events.add("opened"); }
        @Override public void onAdClosed() { events.add("closed"); }
    };
    /**
     * "video" is the key the tests look up in loadedAds and the placement named in the error
     * messages.
     */
    private final AdLoadListener ad = new AdLoadListener("video", "unit-1", "bid");

    @After
    public void noFill() {
        MobileAds.setTestFill(false);
    }

    /**
     * Runs everything queued on the main looper, so any callbacks posted there have run before the
     * next step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadedInterstitialIsKeptUnderItsPlacementAndShown() {
        MobileAds.setTestFill(true);
        ScarAdLoader adapter = new ScarAdLoader(errors, "1.0");
        adapter.loadInterstitial(context, ad, interstitial);
        idle();
        assertTrue(adapter.loadedAds.containsKey("video"));
        // show is given null, and opened and closed still reach the handler once the looper is
        // drained.
        adapter.loadedAds.get("video").show(null);
        idle();
        assertEquals(List.of("loaded", "opened", "closed"), events);
    }

    @Test
    public void noFillKeepsNothingAndShowingThenFails() {
        ScarAdLoader adapter = new ScarAdLoader(errors, "1.0");
        adapter.loadInterstitial(context, ad, interstitial);
        idle();
        // Fill is off, so the failed load stores nothing under the placement.
        assertFalse(adapter.loadedAds.containsKey("video"));
        // A fresh InterstitialLoader with null query info, never loaded, is shown to reach the
        // not-loaded error path.
        new InterstitialLoader(context, null, ad, errors, interstitial).show(null);
        // "failed 3" comes from the earlier no-fill load, and the show then adds the error that
        // names the placement.
        assertEquals(List.of("failed 3", "error Ad not loaded for placement video"), events);
    }

    @Test
    public void loadWithoutQueryInfoReportsLoadErrorOnly() {
        MobileAds.setTestFill(true);
        // With null query info, load reports the error and never runs the lambda, so "callback"
        // must not appear in events.
        new InterstitialLoader(context, null, ad, errors, interstitial).load(() -> events.add("callback"));
        idle();
        assertEquals(List.of("error No query info for placement video"), events);
    }

    @Test
    public void rewardedShowEarnsTheReward() {
        MobileAds.setTestFill(true);
        ScarAdLoader adapter = new ScarAdLoader(errors, "1.0");
        adapter.loadRewarded(context, ad, new ScarRewardedAdHandler() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdOpened() { events.add("opened"); }
            @Override public void onUserEarnedReward() { events.add("reward"); }
            @Override public void onAdClosed() { events.add("closed"); }
        });
        idle();
        adapter.loadedAds.get("video").show(null);
        idle();
        // The reward event falls between opened and closed.
        assertEquals(List.of("loaded", "opened", "reward", "closed"), events);
    }
}
