package app.ads4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzq;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The per-app signal (ContextTask, loader type 53) as SignalCallable2 builds it. */
@RunWith(RobolectricTestRunner.class)
public class SignalCallable2Test {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void clearFlags() {
        TestFlags.clear();
    }

    private SignalResult load(String adUnitId) throws Exception {
        AdRequestBuilder3 builder = new AdRequestBuilder3();
        builder.adUnitId = adUnitId;
        builder.adSize = new zzq();
        builder.adRequest = new zzm().zza();
        ContextTask task = new ContextTask(context, new ListeningScheduler(Runnable::run, null), builder.build());
        return (SignalResult) task.load().get();
    }

    @Test
    public void aPaidRequestWithThePaidSignalOffFetchesNothing() throws Exception {
        // The ad-unit pattern flag defaults to "", so only an empty ad unit matches it (paid).
        TestFlags.set(new JSONObject().put("PAID_CLIENT_ENABLED_PAID", true));
        SignalResult result = load("");
        assertTrue(result.isPaid);
        assertNull(result.localSignals);
        assertNull(result.nonPersistentSignals);
    }

    @Test
    public void aPublisherOptOutSkipsThePaidFetchAndIsPassedOn() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("paidv2_publisher_option", false).commit();
        TestFlags.set(new JSONObject().put("PAID_CLIENT_ENABLED_NON_PAID", true));
        SignalResult result = load("ca-app-pub-1/2");
        assertFalse(result.isPaid);
        assertFalse(result.publisherOption);
        assertTrue(result.userOption);
        assertNotNull(result.localSignals);
        assertNotNull(result.nonPersistentSignals);
    }
}
