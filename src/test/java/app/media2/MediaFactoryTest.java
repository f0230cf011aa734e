package app.media2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.AdSchedule;

@RunWith(RobolectricTestRunner.class)
public class MediaFactoryTest {
    @Test
    public void anAdGroupGetsEmptyArraysForMissingOnesAndKeepsItsUrisAndDurations() {
        Bundle bundle = new Bundle();
        bundle.putLong(AdSchedule.AdGroup.KEY_TIME_US, 5_000_000L);
        bundle.putInt(AdSchedule.AdGroup.KEY_COUNT, 2);
        bundle.putParcelableArrayList(AdSchedule.AdGroup.KEY_URIS,
                new ArrayList<>(Arrays.asList(Uri.parse("https://a/1"), Uri.parse("https://a/2"))));
        bundle.putLongArray(AdSchedule.AdGroup.KEY_DURATIONS_US, new long[] {1_000_000L, 2_000_000L});
        AdSchedule.AdGroup group = (AdSchedule.AdGroup) new MediaFactory(2).createFromBundle(bundle);
        assertEquals(5_000_000L, group.timeUs);
        assertEquals(2, group.uris.length);
        assertEquals("https://a/2", group.uris[1].toString());
        assertArrayEquals(new int[0], group.states);
        assertArrayEquals(new long[] {1_000_000L, 2_000_000L}, group.durationsUs);
    }
}
