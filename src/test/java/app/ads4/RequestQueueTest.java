/*
 * Checks RequestQueue.enqueue: it keeps at most ten entries and drops the oldest when an eleventh
 * arrives, and it numbers each request from 0. The peak score is weight * priority + score *
 * sequence number; it is raised but never lowered, and useFixedScore takes the score as it is.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RequestQueue's enqueue rules: at most ten entries, the oldest dropped first, and the ranking score. */
@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {

    private static ContentFetchRequest request(int weight, int priority, int score) {
        ContentFetchRequest request = new ContentFetchRequest();
        request.priorityWeight = weight;
        request.priority = priority;
        request.score = score;
        return request;
    }

    @Test
    public void aFullQueueDropsItsOldestEntryAndNumbersEachRequest() {
        RequestQueue queue = new RequestQueue();
        ContentFetchRequest first = request(1, 1, 1);
        queue.enqueue(first);
        // Ten more after the first make eleven, numbered 0 to 10, so the first is the one evicted.
        for (int i = 1; i < 11; i++) {
            queue.enqueue(request(1, 1, 1));
        }
        assertEquals(10, queue.entries.size());
        assertFalse(queue.entries.contains(first));
        assertEquals(10, ((ContentFetchRequest) queue.entries.getLast()).sequenceNumber);
    }

    @Test
    public void thePeakScoreOnlyRisesAndAFixedScoreIsTakenAsItIs() {
        RequestQueue queue = new RequestQueue();
        queue.enqueue(request(9, 9, 9));
        ContentFetchRequest ranked = request(2, 3, 4);
        queue.enqueue(ranked);
        // weight * priority + score * sequence = 2 * 3 + 4 * 1
        assertEquals(10, ranked.peakScore);

        // Third request, sequence 2: 2 * 3 + (-4) * 2 = -2, below the preset 7, so the peak stays
        // 7.
        ContentFetchRequest lower = request(2, 3, -4);
        lower.peakScore = 7;
        queue.enqueue(lower);
        assertEquals(7, lower.peakScore);

        ContentFetchRequest fixed = request(2, 3, 4);
        fixed.useFixedScore = true;
        queue.enqueue(fixed);
        // Fourth request, sequence 3: the formula would give 2 * 3 + 4 * 3 = 18, but the fixed
        // score 4 is used.
        assertEquals(4, fixed.peakScore);
    }
}
