/*
 * Exercises three dispatch paths. A DRM event is posted to the session manager's handler. Session
 * swaps go through SessionUtils. Ranked items are sorted with MultiComparator. The session stubs
 * write into the shared calls list, and the swap test asserts the order of that list.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.applovin.exoplayer2.d.f_2;
import com.applovin.exoplayer2.d.g_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tracks.MultiComparator;
import drm.DrmSessionManager;
import ranking.RankedList;

@RunWith(RobolectricTestRunner.class)
public class MediaDispatchTest {
    /**
     * JUnit creates a new instance for each test method, so this list starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void drmEventGoesToTheManagersHandlerWithEventAndSessionOnly() {
        List<Message> received = new ArrayList<>();
        // The message is copied with Message.obtain because the looper recycles the original after
        // the callback returns.
        Handler handler = new Handler(Looper.getMainLooper(), msg -> received.add(Message.obtain(msg)));
        DrmSessionManager manager = new DrmSessionManager(handler);
        byte[] sessionId = {1, 2, 3};
        // The dispatcher is given a session id, an event code 3, the value 7 and one payload byte.
        // The message that arrives carries only the code and the session id.
        new DrmEventDispatcher(1, null, manager.new DrmEventListener()).onEvent(null, sessionId, 3, 7, new byte[] {9});
        // Nothing arrives before the main looper is idled, so the dispatch posts the event rather
        // than calling the handler directly.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals(3, received.get(0).what);
        assertArrayEquals(sessionId, (byte[]) received.get(0).obj);
    }

    /**
     * The stub records its name plus ".a" or ".b", so the list shows which stub got which call and
     * in what order.
     */
    private f_2 session(String name) {
        return new f_2() {
            @Override
            public void a(g_2.a_2 eventDispatcher) {
                calls.add(name + ".a");
            }

            @Override
            public void b(g_2.a_2 eventDispatcher) {
                calls.add(name + ".b");
            }
        };
    }

    @Test
    public void swapReleasesTheOldSessionFirstAndSkipsTheSameOne() {
        f_2 oldSession = session("old");
        f_2 newSession = session("new");
        // Old and new differ, so "old.a" is logged before "new.b".
        SessionUtils.swapSessions(newSession, oldSession);
        // Swapping a session with itself logs nothing.
        SessionUtils.swapSessions(newSession, newSession);
        SessionUtils.swapSessions(null, null);
        // With no old session only "new.b" is logged, which gives the second "new.b" in the
        // expected list.
        SessionUtils.swapSessions(newSession, null);
        assertEquals(Arrays.asList("old.a", "new.b", "new.b"), calls);
    }

    @Test
    public void rankedItemsSortHighestFirst() {
        // The extreme int values check that descending order holds at both ends of the int range.
        List<RankedList.Item> items = new ArrayList<>(Arrays.asList(new RankedList.Item(2), new RankedList.Item(Integer.MIN_VALUE), new RankedList.Item(Integer.MAX_VALUE)));
        items.sort(new MultiComparator(1));
        assertEquals(Integer.MAX_VALUE, items.get(0).rank);
        assertEquals(Integer.MIN_VALUE, items.get(2).rank);
    }
}
