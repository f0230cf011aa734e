package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.media.metrics.LogSessionId;

import androidx.annotation.Nullable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MaskingSource hands out a period before its source knows its timeline, then maps it onto the real one. */
@RunWith(RobolectricTestRunner.class)
public class MaskingSourceTest {
    /** A source whose timeline the test publishes; it records the period it is asked to create. */
    private static final class ChildSource extends MediaSourceBase {
        MediaPeriodId createdId;
        long createdPositionUs;

        @Override public MediaStream createPeriod(MediaPeriodId id, ChunkAllocator allocator, long positionUs) {
            createdId = id;
            createdPositionUs = positionUs;
            return null;
        }

        @Override public void prepareSourceInternal(@Nullable DataTransferListener listener) {}
        @Override public void clear() {}
        @Override public void getPlaceholderValue() {}
        @Override public AdRequestConfig3 getTrackGroups() { return null; }
        @Override public void maybeThrowError() {}
        @Override public void maybeThrowSourceInfoError() {}
        @Override public void releaseSource() {}
        @Override public void releaseSourceMedia(MediaStream mediaStream) {}
        @Override public void setTransferListener(DataTransferListener target) {}
    }

    @Test
    public void pendingPeriodIsCreatedUnderTheRealUidAndClampedToTheDuration() {
        ChildSource child = new ChildSource();
        MaskingSource masking = new MaskingSource(child, false);
        ContextHolder3[] published = new ContextHolder3[1];
        masking.disableSource((source, timeline) -> published[0] = timeline, null, new MetricsSession(LogSessionId.LOG_SESSION_ID_NONE));

        MaskingMediaPeriod period = masking.createPeriod(
                new MediaPeriodId(PlaceholderTimeline.PLACEHOLDER_UID, -1, -1), new ChunkAllocator(), 12_000_000L);
        assertNull(child.createdId);
        assertNull(published[0]);

        child.refreshSourceInfo(new SingleWindowTimeline(10_000_000L));
        // The child is asked under its own period uid, at the last position inside the 10 s period.
        assertSame(SingleWindowTimeline.PERIOD_ID, child.createdId.periodUid);
        assertEquals(9_999_999L, child.createdPositionUs);
        assertEquals(9_999_999L, period.preparePositionUs);
        // Callers still see the placeholder uid the period was created under.
        assertSame(PlaceholderTimeline.PLACEHOLDER_UID, published[0].getUidOfPeriod(0));
        assertEquals(0, published[0].getIndexOfPeriod(PlaceholderTimeline.PLACEHOLDER_UID));
    }
}
