package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A fling is handed on only in the direction its target expects, with its duration; it is never consumed. */
@RunWith(RobolectricTestRunner.class)
public class SwipeGestureListenerTest {

    static final class Target extends FlingTarget {
        int flings;
        int lastDuration;
        Object lastToken;

        Target(int expected) {
            super(() -> expected);
        }

        @Override public void handleFling(int durationMs, Object token) {
            flings++;
            lastDuration = durationMs;
            lastToken = token;
        }
    }

    private static MotionEvent at(float x, float y) {
        return MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_MOVE, x, y, 0);
    }

    @Test
    public void onlyTheExpectedDirectionIsHandedOn() {
        Object token = new Object();
        Target right = new Target(1);
        SwipeGestureListener listener = new SwipeGestureListener(right, new GestureOwner(token));
        // 300 px to the right at 1500 px/s: direction 1 (right), 200 ms.
        assertFalse(listener.onFling(at(0f, 0f), at(300f, 10f), 1500f, 100f));
        // A fling to the left is not handed on.
        assertFalse(listener.onFling(at(300f, 0f), at(0f, 10f), -1500f, 100f));
        assertEquals(1, right.flings);
        assertEquals(200, right.lastDuration);
        assertEquals(token, right.lastToken);

        // The same fling where the target expects up (4) is dropped; equal speeds fall to the vertical axis.
        Target up = new Target(4);
        SwipeGestureListener upListener = new SwipeGestureListener(up, new GestureOwner(token));
        assertFalse(upListener.onFling(at(0f, 0f), at(300f, 10f), 1500f, 100f));
        assertFalse(upListener.onFling(at(0f, 300f), at(0f, 0f), -1500f, -1500f));
        assertFalse(upListener.onFling(at(0f, 0f), at(0f, 300f), 100f, 1500f));
        assertEquals(1, up.flings);
        assertEquals(200, up.lastDuration);
    }
}
