package app.measurement3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import app.measurement.PhenotypeFlagsTest.KeyValueProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsProviderFlagTest {
    @Before
    public void start() {
        stop(); // another test's flag reads may have left the shared loaders and caches set
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("com.google.android.providers.gsf.permission.READ_GSERVICES");
        Robolectric.setupContentProvider(KeyValueProvider.class, "com.google.android.gsf.gservices");
        Metrics.flagsContext = new FlagsContext(app, null);
        Metrics.configVersion.incrementAndGet();
    }

    @After
    public void stop() {
        KeyValueProvider.VALUES.clear();
        Metrics.flagsContext = null;
        GservicesLoader.instance = null;
        ProviderCache.values = null;
        ConfigCache.clearAll();
    }

    /**
     * A flag whose builder asks the settings provider first (the client session id flag) takes the provider's value
     * for its name, keeps it while the provider is unchanged, and reads it anew once the provider reports a change.
     */
    @Test
    public void aSettingsFirstFlagReadsTheSettingsProviderAgainAfterItChanged() {
        KeyValueProvider.VALUES.put("measurement.sessionid.enable_client_session_id", "false");
        assertFalse(new MeasurementFlag().isDone());
        KeyValueProvider.VALUES.put("measurement.sessionid.enable_client_session_id", "yes");
        assertFalse(new MeasurementFlag().isDone());
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(ProviderCache.CONTENT_URI, null);
        assertTrue(new MeasurementFlag().isDone());
    }
}
