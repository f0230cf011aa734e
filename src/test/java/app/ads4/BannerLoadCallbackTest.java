/*
 * Checks how BannerLoadCallback turns adapter results into BannerAdCallback calls, with Recorder
 * logging each call's argument in order. A banner ad whose view is a real View must arrive
 * unwrapped as that same View. A null ad from onSuccess is reported as a failure message. A
 * plain-string onFailure becomes an error whose three fields are joined with slashes.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How an RTB banner adapter's load outcome reaches the remote banner callback. */
@RunWith(RobolectricTestRunner.class)
public class BannerLoadCallbackTest {

    /**
     * One entry per call: the unwrapped view, the message, or the error's zza, zzb and zzc joined
     * by slashes.
     */
    static final class Recorder implements BannerAdCallback {
        final List<Object> calls = new ArrayList<>();

        @Override
        public void onAdLoaded(IObjectWrapper view) {
            calls.add(ObjectWrapper.unwrap(view));
        }

        @Override
        public void onAdFailed(String message) {
            calls.add(message);
        }

        @Override
        public void onAdFailedWithError(zze error) {
            calls.add(error.zza + "/" + error.zzb + "/" + error.zzc);
        }
    }

    @Test
    public void loadedBannerHandsOnItsViewAndNullAdIsAFailure() {
        Recorder recorder = new Recorder();
        BannerLoadCallback callback = new BannerLoadCallback(recorder, null);
        View view = new View(RuntimeEnvironment.getApplication());

        // The lambda supplies view as the banner's view; a non-null ad gives back a
        // MediationAdCallbackWrapper, and null gives back null.
        Object wrapper = callback.onSuccess((com.google.android.gms.ads.mediation.MediationBannerAd) () -> view);
        assertEquals(MediationAdCallbackWrapper.class, wrapper.getClass());
        assertNull(callback.onSuccess(null));
        callback.onFailure("no fill");

        assertEquals(3, recorder.calls.size());
        assertSame(view, recorder.calls.get(0));
        assertEquals("Adapter returned null.", recorder.calls.get(1));
        // A plain-string failure arrives with code 0, the message itself, and "undefined" as the
        // third field.
        assertEquals("0/no fill/undefined", recorder.calls.get(2));
    }
}
