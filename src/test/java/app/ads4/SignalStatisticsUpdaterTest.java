/*
 * Checks that updateLastSuccessfulRequestTime writes the latest start time among records in mode 2
 * into the statistics table, and leaves the row alone when no record has that mode. Each case runs
 * against a fresh in-memory database seeded with the value 7, so an untouched row is visible.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalStatisticsUpdaterTest {

    private static SignalDataMessage record(int mode, long startTime) {
        MessageBuilder builder = SignalDataMessage.newBuilder();
        // Each setter writes into builder.instance directly, so ensureMutable runs first each
        // time.
        builder.ensureMutable();
        SignalDataMessage.setMode((SignalDataMessage) builder.instance, mode);
        builder.ensureMutable();
        SignalDataMessage.setStartTime((SignalDataMessage) builder.instance, startTime);
        return (SignalDataMessage) builder.build();
    }

    private static long storedTime(ArrayList records) {
        SQLiteDatabase database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT, value INTEGER)");
        database.execSQL("INSERT INTO offline_signal_statistics VALUES ('last_successful_request_time', 7)");
        SignalStatisticsUpdater.updateLastSuccessfulRequestTime(database, records);
        try (Cursor cursor = database.rawQuery("SELECT value FROM offline_signal_statistics", null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        } finally {
            database.close();
        }
    }

    @Test
    public void theLatestStartOfARecordInMode2IsStoredAndWithoutOneTheTableIsLeftAlone() {
        // The mode-1 record at 300 is later but ignored, so the result is 250, the larger of the
        // two mode-2 times.
        assertEquals(250L, storedTime(new ArrayList(Arrays.asList(record(2, 100L), record(2, 250L), record(1, 300L)))));
        assertEquals(7L, storedTime(new ArrayList(Arrays.asList(record(1, 300L)))));
    }
}
