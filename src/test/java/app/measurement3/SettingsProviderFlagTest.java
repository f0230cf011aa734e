package app.measurement3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsProviderFlagTest {
    /** The settings provider: one row (key, value) for the key asked for, none when it holds no value. */
    public static final class SettingsProvider extends ContentProvider {
        static final Map<String, String> VALUES = new HashMap<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
            if (VALUES.containsKey(args[0])) {
                cursor.addRow(new Object[] {args[0], VALUES.get(args[0])});
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("com.google.android.providers.gsf.permission.READ_GSERVICES");
        Robolectric.setupContentProvider(SettingsProvider.class, "com.google.android.gsf.gservices");
        Metrics.flagsContext = new FlagsContext(app, null);
        Metrics.configVersion.incrementAndGet();
    }

    @After
    public void stop() {
        SettingsProvider.VALUES.clear();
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
        SettingsProvider.VALUES.put("measurement.sessionid.enable_client_session_id", "false");
        assertFalse(new MeasurementFlag().isDone());
        SettingsProvider.VALUES.put("measurement.sessionid.enable_client_session_id", "yes");
        assertFalse(new MeasurementFlag().isDone());
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(ProviderCache.CONTENT_URI, null);
        assertTrue(new MeasurementFlag().isDone());
    }
}
