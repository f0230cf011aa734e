/*
 * Sends binder transaction codes to FullScreenCallbackAdapter through handleTransaction with empty
 * parcels. It records, in order, which FullScreenContentCallback method each code reaches, both
 * before and after a callback is set.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rewarded callback's transaction codes reach the app's full-screen callback as their events. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenCallbackAdapterTest {

    /**
     * Both parcels are recycled in finally, so a failing call still returns them to the pool.
     */
    private static boolean transact(FullScreenCallbackAdapter adapter, int code) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            return adapter.handleTransaction(code, data, reply, 0);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Test
    public void codesReachTheirEventsAndAreDroppedWithoutCallback() throws Exception {
        FullScreenCallbackAdapter adapter = new FullScreenCallbackAdapter();
        // No callback set: each code is still handled, and nothing is told.
        assertTrue(transact(adapter, 1));

        List<String> events = new ArrayList<>();
        adapter.fullScreenContentCallback = new FullScreenContentCallback() {
            @Override public void onAdShowedFullScreenContent() { events.add("shown"); }
            @Override public void onAdDismissedFullScreenContent() { events.add("dismissed"); }
            @Override public void onAdImpression() { events.add("impression"); }
            @Override public void onAdClicked() { events.add("clicked"); }
        };
        // Codes 1, 6, 7 and 2 map in that order to shown, impression, clicked and dismissed, as
        // the list below asserts.
        for (int code : new int[] {1, 6, 7, 2}) {
            assertTrue(transact(adapter, code));
        }
        assertEquals(List.of("shown", "impression", "clicked", "dismissed"), events);
    }
}
