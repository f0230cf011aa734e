package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestQueue2Test {

    static final class Recorder extends Request {
        Object data;
        OperationException error;
        boolean onMainThread;

        @Override
        public void zzo(Object data) {
            this.data = data;
        }

        @Override
        public void zzn(OperationException error) {
            this.error = error;
            this.onMainThread = Looper.getMainLooper().isCurrentThread();
        }
    }

    @Test
    public void aFailedSendReachesTheRequestOnTheMainThreadAndFinishesIt() throws Exception {
        RequestQueue2 queue = new RequestQueue2(new DefaultResponseCache(), new DefaultSessionFactory());
        queue.start2();
        try {
            Recorder first = new Recorder();
            Recorder second = new Recorder();
            queue.add(first);
            queue.add(second);
            assertEquals(2, second.sequence);
            for (int i = 0; i < 200 && (first.error == null || second.error == null); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(first.error != null && first.onMainThread);
            assertNull(first.data);
            assertTrue(first.delivered);
            assertEquals("done", first.markers.get(first.markers.size() - 1));
            assertTrue(second.error != null);
            synchronized (queue.currentRequests) {
                assertTrue(queue.currentRequests.isEmpty());
            }
        } finally {
            queue.cacheDispatcher.quit = true;
            queue.cacheDispatcher.interrupt();
            for (NetworkDispatcher dispatcher : queue.networkDispatchers) {
                dispatcher.quit = true;
                dispatcher.interrupt();
            }
        }
    }
}
