package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import app.measurement3.ConfigCache;
import app.measurement3.Metrics;
import app.measurement3.PhenotypeUri;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PhenotypeFlagsTest {
    MeasurementController controller;

    /**
     * A config provider the measurement flags are read from: one key/value row per flag, or only the row of the key a
     * query names (the settings provider's reads do).
     */
    public static final class KeyValueProvider extends ContentProvider {
        public static final Map<String, String> VALUES = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
            for (Map.Entry<String, String> entry : VALUES.entrySet()) {
                if (args == null || entry.getKey().equals(args[0])) {
                    cursor.addRow(new Object[] {entry.getKey(), entry.getValue()});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The controller starts with the config flag on in the provider. */
    @Before
    public void start() {
        Robolectric.setupContentProvider(KeyValueProvider.class, "com.google.android.gms.phenotype");
        KeyValueProvider.VALUES.put(ConfigKeys.CONFIG_ENABLED.name, "true");
        MeasurementController.instance = null;
        Metrics.flagsContext = null;
        controller = MeasurementController.getInstance(RuntimeEnvironment.getApplication(), null, null);
    }

    @After
    public void stop() {
        controller.getExecutor().worker.shutdownNow();
        KeyValueProvider.VALUES.clear();
        // The flag values read here stay cached with this test's context: the next controller starts afresh.
        ConfigCache.clearAll();
        Metrics.flagsContext = null;
    }

    @Test
    public void aFlagKeepsTheProvidersValueUntilTheProviderReportsAChange() {
        assertTrue(controller.configDelegate.isEnabled());

        KeyValueProvider.VALUES.put(ConfigKeys.CONFIG_ENABLED.name, "off");
        assertTrue(controller.configDelegate.isEnabled());
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(PhenotypeUri.getMeasurementUri(), null);
        assertFalse(controller.configDelegate.isEnabled());
    }

    @Test
    public void aRecreatedActivityKeepsItsScreenThroughTheSavedStateAndANewOneGetsItsOwn() throws Exception {
        WorkerCall.run(controller, () -> null);

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        ShadowLooper.idleMainLooper();
        EventParams before = WorkerCall.run(controller, () -> controller.getScheduler().getCurrentScreen(false));

        activity.recreate();
        ShadowLooper.idleMainLooper();
        EventParams after = WorkerCall.run(controller, () -> controller.getScheduler().getCurrentScreen(false));
        assertEquals(before.timestamp, after.timestamp);
        assertEquals("Activity", after.origin);

        Robolectric.buildActivity(Activity.class).setup();
        ShadowLooper.idleMainLooper();
        assertNotEquals(before.timestamp, WorkerCall.run(controller, () -> controller.getScheduler().getCurrentScreen(false)).timestamp);
    }
}
