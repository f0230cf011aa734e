/*
 * Drives a RequestPair directly with two fake requests assigned to its fields and a fake parent
 * coordinator. The parent logs, in order, each success and failure the pair passes up. The fakes
 * count begin calls, so the test can see which request the pair started and when.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The primary's success starts the fallback; only the fallback's success, and any failure, reach the parent. */
public class RequestPairTest {

    /**
     * isRunning is true once begin has been called, and isCleared is true until then. A pair of
     * fresh fakes therefore reports itself cleared.
     */
    static final class FakeRequest implements Request {
        int begun;
        public void begin() { begun++; }
        public void clear() {}
        public void pause() {}
        public boolean isRunning() { return begun > 0; }
        public boolean isComplete() { return false; }
        public boolean isCleared() { return begun == 0; }
        public boolean isAnyResourceSet() { return false; }
        public boolean isEquivalentTo(Request other) { return other == this; }
    }

    /**
     * Allows every request and writes "success" or "failed" to events in call order. It returns
     * itself as root.
     */
    static final class Parent implements RequestCoordinator {
        final List<String> events = new ArrayList<>();
        public boolean canSetImage(Request r) { return true; }
        public boolean canNotifyStatusChanged(Request r) { return true; }
        public boolean canNotifyCleared(Request r) { return true; }
        public boolean isAnyResourceSet() { return false; }
        public void onRequestSuccess(Request r) { events.add("success"); }
        public void onRequestFailed(Request r) { events.add("failed"); }
        public RequestCoordinator getRoot() { return this; }
    }

    @Test
    public void fallbackFollowsPrimarySuccess() {
        Parent parent = new Parent();
        // The pair takes a lock object and its parent. Both requests are set through fields, not a
        // setter.
        RequestPair pair = new RequestPair(new Object(), parent);
        FakeRequest primary = new FakeRequest(), fallback = new FakeRequest();
        pair.primaryRequest = primary;
        pair.fallbackRequest = fallback;
        assertTrue(pair.isCleared());
        pair.begin();
        assertEquals(1, primary.begun);
        assertEquals(0, fallback.begun);
        // The primary's success starts the fallback once, and nothing reaches the parent.
        pair.onRequestSuccess(primary);
        assertEquals(1, fallback.begun);
        assertTrue(parent.events.isEmpty());
        // After the primary has succeeded, its status changes are refused, but it may still set
        // the image.
        assertTrue(pair.canNotifyStatusChanged(primary) == false && pair.canSetImage(primary));
        pair.onRequestSuccess(fallback);
        assertTrue(pair.isComplete());
        assertEquals("[success]", parent.events.toString());
        // A failure after completion is still passed on, so the log ends with both events.
        pair.onRequestFailed(fallback);
        assertTrue(pair.isFailed());
        assertEquals("[success, failed]", parent.events.toString());
    }
}
