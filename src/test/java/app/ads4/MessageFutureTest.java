/*
 * Checks MessageFuture against a MessageQueue whose sender posts onto a handler on the Robolectric
 * main looper, which runs posted messages only when idled. A live future's dispatch posts one
 * message carrying the future as obj, a second dispatch throws IllegalStateException, and waiting
 * with a zero timeout fails until markDone is called. Once the queue's released flag is set,
 * dispatch posts nothing and instead completes the future with a false result.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageFutureTest {

    @Test
    public void aLiveQueueGetsTheMessageOnceAndAReleasedOneMarksItUndelivered() throws Exception {
        List<Message> received = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper(), msg -> {
            // The looper recycles a message after handleMessage returns, so a copy is kept.
            received.add(Message.obtain(msg));
            return true;
        });
        MessageQueue queue = new MessageQueue(Thread.currentThread(), new MessageSender(handler));
        HandlerThread other = new HandlerThread("target");
        other.start();
        try {
            MessageFuture live = new MessageFuture(queue, null, null, other.getLooper());
            live.dispatch();
            // Runs the message posted to the main looper; without this, received would still be
            // empty.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, received.size());
            assertEquals(14, received.get(0).what);
            assertSame(live, received.get(0).obj);
            // Posting the message alone does not complete the future.
            assertFalse(live.done);
            try {
                live.dispatch();
                fail("a message is dispatched only once");
            } catch (IllegalStateException expected) {
            }
            try {
                live.waitUntilDone(0);
                fail("an undelivered message times out");
            } catch (TimeoutException expected) {
            }
            // The first markDone decides the result: the later false does not replace true.
            live.markDone(true);
            live.markDone(false);
            live.waitUntilDone(0);
            assertTrue(live.result);

            queue.released = true;
            MessageFuture dropped = new MessageFuture(queue, null, null, other.getLooper());
            dropped.dispatch();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, received.size());
            assertTrue(dropped.done);
            assertFalse(dropped.result);
        } finally {
            other.quit();
        }
    }
}
