package app.measurement3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import app.measurement.ConfigKeys;
import app.measurement.MeasurementController;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhenotypeFlagsTest {
    MeasurementController controller;

    /** The config provider the measurement flags are read from: one key/value row per flag. */
    public static final class PhenotypeProvider extends ContentProvider {
        public static final Map<String, String> VALUES = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map.Entry<String, String> entry : VALUES.entrySet()) {
                cursor.addRow(new Object[] {entry.getKey(), entry.getValue()});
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

    @After
    public void stop() {
        controller.getExecutor().worker.shutdownNow();
        PhenotypeProvider.VALUES.clear();
        // The flag values read here stay cached with this test's context: the next controller starts afresh.
        ConfigCache.clearAll();
        Metrics.flagsContext = null;
    }

    @Test
    public void aFlagKeepsTheProvidersValueUntilTheProviderReportsAChange() {
        Robolectric.setupContentProvider(PhenotypeProvider.class, "com.google.android.gms.phenotype");
        PhenotypeProvider.VALUES.put(ConfigKeys.CONFIG_ENABLED.name, "true");
        MeasurementController.instance = null;
        Metrics.flagsContext = null;
        controller = MeasurementController.getInstance(RuntimeEnvironment.getApplication(), null, null);
        assertTrue(controller.configDelegate.isEnabled());

        PhenotypeProvider.VALUES.put(ConfigKeys.CONFIG_ENABLED.name, "off");
        assertTrue(controller.configDelegate.isEnabled());
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(PhenotypeUri.getMeasurementUri(), null);
        assertFalse(controller.configDelegate.isEnabled());
    }
}
