/*
 * Rebuilds player and report values from Bundles and from JSON through MediaCallbacks and
 * BundleAdapter, and checks the defaults they fill in for absent data. The cases are a position
 * that has only its start key, a command set built from a list of ids, and an image record read
 * through a JsonReader.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import player.PlayerApi;
import report.ImageRecord;

@RunWith(RobolectricTestRunner.class)
public class MediaCallbacksTest {
    @Test
    public void aPositionFallsBackToNoAdAndNoItem() {
        Bundle bundle = new Bundle();
        bundle.putLong(PlayerApi.PositionInfo.KEY_START, 1500L);
        // Only the start key is set, so the ad group index, the ad index and the media item all
        // come from their fallbacks.
        PlayerApi.PositionInfo position = (PlayerApi.PositionInfo) new MediaCallbacks().createFromBundle(bundle);
        assertEquals(1500L, position.positionMs);
        assertEquals(Arrays.asList(-1, -1), Arrays.asList(position.adGroupIndex, position.adIndexInAdGroup));
        assertNull(position.mediaItem);
    }

    @Test
    public void commandsAreRebuiltFromTheirIdsOrAreTheSharedEmptySet() {
        BundleAdapter adapter = new BundleAdapter();
        // An empty bundle yields the shared EMPTY instance, checked by identity, not a new empty
        // set.
        assertSame(PlayerApi.Commands.EMPTY, adapter.createFromBundle(new Bundle()));
        Bundle bundle = new Bundle();
        // The ids 7, 3, 7 contain a duplicate, so the rebuilt set holds two flags, 3 and 7.
        bundle.putIntegerArrayList(PlayerApi.Commands.KEY_IDS, new ArrayList<>(Arrays.asList(7, 3, 7)));
        PlayerApi.Commands commands = (PlayerApi.Commands) adapter.createFromBundle(bundle);
        assertEquals(2, commands.flags.size());
        assertTrue(commands.flags.flags.get(3) && commands.flags.flags.get(7));
    }

    @Test
    public void anImageRecordDecodesItsUuidAndSkipsUnknownKeys() throws Exception {
        // The arch key is not asserted on. The reader has to step past it to reach name and uuid.
        ImageRecord image = (ImageRecord) new BundleAdapter().parse(new JsonReader(new StringReader(
                "{\"baseAddress\":4096,\"size\":512,\"arch\":\"arm\",\"name\":\"libc.so\",\"uuid\":\"YWJjMTIz\"}")));
        // The JSON gives the uuid in encoded form and the record holds the decoded text.
        assertEquals("abc123", image.uuid);
        assertEquals(Arrays.asList(4096L, 512L, "libc.so"), Arrays.asList(image.baseAddress, image.size, image.name));
    }
}
