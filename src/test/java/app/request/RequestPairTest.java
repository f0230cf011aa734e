package app.request;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.request.ErrorRequestCoordinator;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The pair is Glide's error-request coordinator: the primary's failure starts the fallback, a success
 * of either completes the pair, and the parent hears of a failure only when the fallback fails too.
 * Each case is run on the pair and on Glide's own ErrorRequestCoordinator, and both must answer alike.
 */
public class RequestPairTest {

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

    /** Runs the primary's and then the fallback's outcomes ('s', 'f' or '-' for none) and records what the coordinator shows. */
    static String run(boolean glide, char primaryOutcome, char fallbackOutcome) {
        Parent parent = new Parent();
        FakeRequest primary = new FakeRequest(), fallback = new FakeRequest();
        Object pair;
        if (glide) {
            ErrorRequestCoordinator coordinator = new ErrorRequestCoordinator(new Object(), parent);
            coordinator.setRequests(primary, fallback);
            pair = coordinator;
        } else {
            RequestPair coordinator = new RequestPair(new Object(), parent);
            coordinator.primaryRequest = primary;
            coordinator.fallbackRequest = fallback;
            pair = coordinator;
        }
        Request request = (Request) pair;
        RequestCoordinator coordinator = (RequestCoordinator) pair;
        request.begin();
        for (int i = 0; i < 2; i++) {
            char outcome = i == 0 ? primaryOutcome : fallbackOutcome;
            Request child = i == 0 ? primary : fallback;
            if (outcome == 's') coordinator.onRequestSuccess(child);
            if (outcome == 'f') coordinator.onRequestFailed(child);
        }
        return "fallback begun " + fallback.begun + ", complete " + request.isComplete() + ", parent " + parent.events
                + ", image " + coordinator.canSetImage(primary) + coordinator.canSetImage(fallback)
                + ", status " + coordinator.canNotifyStatusChanged(primary) + coordinator.canNotifyStatusChanged(fallback)
                + ", cleared " + coordinator.canNotifyCleared(primary) + coordinator.canNotifyCleared(fallback)
                + ", root is parent " + (coordinator.getRoot() == parent);
    }

    @Test
    public void answersAsGlidesErrorCoordinatorDoes() {
        for (String outcomes : new String[] {"s-", "fs", "ff", "f-"}) {
            String expected = run(true, outcomes.charAt(0), outcomes.charAt(1));
            assertEquals(outcomes, expected, run(false, outcomes.charAt(0), outcomes.charAt(1)));
        }
        assertEquals("fallback begun 0, complete true, parent [success], image truetrue, status truefalse, cleared truefalse, root is parent true",
                run(false, 's', '-'));
        assertEquals("fallback begun 1, complete false, parent [failed], image truetrue, status falsetrue, cleared truefalse, root is parent true",
                run(false, 'f', 'f'));
    }
}
