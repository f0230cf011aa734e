package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzl;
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

    /** Loads a flag configuration holding the given flags, as a delivered one would. */
    private void setFlags(JSONObject flags) {
        FlagsHolder holder = zzba.zzc();
        holder.prefs = context.getSharedPreferences("test_flags", 0);
        holder.jsonFlags = flags;
        holder.hasConfig = true;
    }

    @After
    public void clearFlags() {
        FlagsHolder holder = zzba.zzc();
        holder.hasConfig = false;
        holder.prefs = null;
        holder.jsonFlags = new JSONObject();
    }

    private SignalResult load(String adUnitId) throws Exception {
        AdRequestBuilder3 builder = new AdRequestBuilder3();
        builder.adUnitId = adUnitId;
        builder.adSize = new zzq();
        builder.adRequest = new zzl(null, null, null, null, null, false, null, false, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null);
        ContextTask task = new ContextTask(context, new ListeningScheduler(Runnable::run, null), builder.build());
        assertEquals(53, task.getType());
        return (SignalResult) task.load().get();
    }

    @Test
    public void aPaidRequestWithThePaidSignalOffFetchesNothing() throws Exception {
        // The ad-unit pattern flag defaults to "", so only an empty ad unit matches it (paid).
        setFlags(new JSONObject().put("PAID_CLIENT_ENABLED_PAID", true));
        SignalResult result = load("");
        assertTrue(result.isPaid);
        assertNull(result.localSignals);
        assertNull(result.nonPersistentSignals);
    }

    @Test
    public void aPublisherOptOutSkipsThePaidFetchAndIsPassedOn() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("paidv2_publisher_option", false).commit();
        setFlags(new JSONObject().put("PAID_CLIENT_ENABLED_NON_PAID", true));
        SignalResult result = load("ca-app-pub-1/2");
        assertFalse(result.isPaid);
        assertFalse(result.publisherOption);
        assertTrue(result.userOption);
        assertNotNull(result.localSignals);
        assertNotNull(result.nonPersistentSignals);
    }
}
