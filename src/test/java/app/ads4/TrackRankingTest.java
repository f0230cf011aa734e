package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The audio track ranking of the track selector copy: language scores, eligibility and order. */
@RunWith(RobolectricTestRunner.class)
public class TrackRankingTest {

    private static MemberDescriptor track(String language, int support, boolean withinConstraints, SelectionParameters parameters) {
        Format format = Format.createAudioSampleFormat("a", "audio/mp4a-latm", 2, 44100, null, language);
        return new MemberDescriptor(0, new HashedKeyArray(format), 0, parameters, support, false, f -> withinConstraints);
    }

    private static SelectionParameters prefer(String language, boolean lenient) {
        return new SelectionParameters(Collections.singletonList(language), Collections.emptyList(), lenient, lenient, true);
    }

    @Test
    public void eligibilityFollowsRendererSupportAndConstraints() {
        // 4: handled, 3: handled beyond the renderer's capabilities; the bitrate is unknown, so a
        // selectable track is selectable alone only (1).
        assertEquals(1, track("de", 4, true, prefer("de", false)).getDefault());
        assertEquals(0, track("de", 3, true, prefer("de", false)).getDefault());
        assertEquals(0, track("de", 4, false, prefer("de", false)).getDefault());
        assertEquals(1, track("de", 3, true, prefer("de", true)).getDefault());
        assertEquals(1, track("de", 4, false, prefer("de", true)).getDefault());
    }

    @Test
    public void preferredLanguageRanksAboveAnother() {
        MemberDescriptor german = track("de", 4, true, prefer("de", false));
        MemberDescriptor french = track("fr", 4, true, prefer("de", false));
        assertSame(german, Collections.max(Arrays.asList(french, german)));
        // Within the preferred language an exact match ranks above a regional variant.
        assertSame(german, Collections.max(Arrays.asList(track("de-AT", 4, true, prefer("de", false)), german)));
        assertEquals(0, ListMaxComparator.INSTANCE.compare(Arrays.asList(german), Arrays.asList(french, german)));
    }
}
