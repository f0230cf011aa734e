/*
 * Builds a Bundle the way a MediaFormat2 is stored, parses it with MediaBundleParser and checks
 * what comes back. Keys that are left out read back as null, -1 or 1. Initialization data is read
 * by consecutive base-36 index suffixes until one is missing. The nested colour bundle fills only
 * the keys it holds.
 */
package ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads4.MediaFormat2;

@RunWith(RobolectricTestRunner.class)
public class MediaBundleParserTest {

    @Test
    public void aFormatIsReadBackWithDefaultsAndInitDataUpToTheFirstGap() {
        Bundle bundle = new Bundle();
        bundle.putString(MediaFormat2.KEY_ID, "track-1");
        bundle.putString(MediaFormat2.KEY_SAMPLE_MIME_TYPE, "video/avc");
        bundle.putInt(MediaFormat2.KEY_WIDTH, 1280);
        bundle.putFloat(MediaFormat2.KEY_FRAME_RATE, 30f);
        // The indices run 0 to 10, skip 11, then give 12. Integer.toString(i, 36) turns 10 into
        // "a" and 12 into "c", so the last entry sits past the gap.
        for (int i : new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12}) {
            bundle.putByteArray(MediaFormat2.KEY_INITIALIZATION_DATA + "_" + Integer.toString(i, 36), new byte[] {(byte) i});
        }
        Bundle colorInfo = new Bundle();
        // Only key "1" is set. The assertions read it back as colorRange 2, and colorStandard
        // stays at -1.
        colorInfo.putInt("1", 2);
        bundle.putBundle(MediaFormat2.KEY_COLOR_INFO, colorInfo);

        MediaFormat2 format = (MediaFormat2) new MediaBundleParser().createFromBundle(bundle);

        assertEquals("track-1", format.id);
        assertEquals("video/avc", format.sampleMimeType);
        assertNull(format.containerMimeType);
        assertEquals(1280, format.width);
        assertEquals(-1, format.height);
        assertEquals(30f, format.frameRate, 0f);
        assertEquals(1f, format.pixelWidthHeightRatio, 0f);
        // Entry 10 is stored under "_a"; entry 11 is missing, so entry 12 is not read.
        assertEquals(11, format.initializationDataList.size());
        assertArrayEquals(new byte[] {10}, (byte[]) format.initializationDataList.get(10));
        assertEquals(2, format.colorInfo.colorRange);
        assertEquals(-1, format.colorInfo.colorStandard);
    }
}
