package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.util.zzbr;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The offline-ping dialogs: answering drops the query's pending pings (unless the opt-in schedules the notification), reports the click and closes the overlay. */
@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {
    @Test
    public void answeringDropsPendingPingsReportsOnlyWithOverlayInfo() {
        AdController store = new AdController(RuntimeEnvironment.getApplication(), Executors2.DIRECT);
        SQLiteDatabase db = store.getWritableDatabase();
        insert(db, "q1", 0);
        insert(db, "q1", 1);
        insert(db, "q2", 0);
        List<EventData2> events = new ArrayList<>();
        ResultCallback2 sink = new ResultCallback2() {
            @Override
            public void onSuccess(EventData2 event) {
                events.add(event);
            }

            @Override
            public String describe(EventData2 event) {
                return null;
            }
        };
        int[] closed = {0};
        zzl overlay = () -> closed[0]++;

        new DialogClickListener(store, "q1", new AdOverlayInfo() {}, null, sink, overlay).onClick(null, 0);
        assertEquals("q1:1,q2:0", rows(db));
        assertEquals(1, events.size());
        assertEquals("dialog_click", events.get(0).values.get("action"));
        assertEquals("dismiss", events.get(0).values.get("dialog_action"));
        assertEquals(1, closed[0]);

        // Without overlay info or overlay the ping is still dropped, and nothing is reported or closed.
        new DialogCancelListener(store, "q2", null, null, sink, null).onCancel(null);
        assertEquals("q1:1", rows(db));
        assertEquals(1, events.size());
        assertEquals(1, closed[0]);
    }

    @Test
    public void optInKeepsPingsWhenTheNotificationIsScheduledElseDropsAndReportsThem() throws InterruptedException {
        AdController store = new AdController(RuntimeEnvironment.getApplication(), Executors2.DIRECT);
        SQLiteDatabase db = store.getWritableDatabase();
        insert(db, "q1", 0);
        List<String> actions = new ArrayList<>();
        ResultCallback2 sink = new ResultCallback2() {
            @Override
            public void onSuccess(EventData2 event) {
                actions.add(event.values.get("action") + "/" + event.values.get("dialog_action"));
            }

            @Override
            public String describe(EventData2 event) {
                return null;
            }
        };
        boolean[] schedules = {true};
        zzbr scheduler = new zzbr() {
            @Override
            public void zze(IObjectWrapper context) {}

            @Override
            public boolean zzf(IObjectWrapper context, String uri, String gwsQueryId) {
                assertEquals("tag/q1", uri + "/" + gwsQueryId);
                return schedules[0];
            }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdOverlayInfo info = new AdOverlayInfo() {};

        new OfflineDialogClickListener(info, activity, sink, store, "q1", scheduler, "tag", null, null).onClick(null, 0);
        assertEquals("q1:0", rows(db));
        assertEquals("[dialog_click/confirm]", actions.toString());

        schedules[0] = false;
        new OfflineDialogClickListener(info, activity, sink, store, "q1", scheduler, "tag", null, null).onClick(null, 0);
        assertEquals("", rows(db));
        assertEquals("[dialog_click/confirm, dialog_click/confirm, offline_notification_worker_not_scheduled/null]", actions.toString());
        // Each confirmation closes itself 3 s later and stops its timer; wait so neither reaches a later test.
        Thread.sleep(3200);
        ShadowLooper.idleMainLooper();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    private static void insert(SQLiteDatabase db, String queryId, int state) {
        ContentValues values = new ContentValues();
        values.put("gws_query_id", queryId);
        values.put("event_state", state);
        db.insert("offline_buffered_pings", null, values);
    }

    private static String rows(SQLiteDatabase db) {
        StringBuilder out = new StringBuilder();
        try (Cursor c = db.rawQuery("SELECT gws_query_id, event_state FROM offline_buffered_pings ORDER BY gws_query_id, event_state", null)) {
            while (c.moveToNext()) {
                out.append(out.length() == 0 ? "" : ",").append(c.getString(0)).append(':').append(c.getInt(1));
            }
        }
        return out.toString();
    }
}
