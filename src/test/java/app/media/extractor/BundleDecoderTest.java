/*
 * Reads a thread record from JSON and playback factors from a Bundle through one shared
 * BundleDecoder. The tests check how repeated and unknown keys, missing frames, a wrongly typed
 * number and absent factors are handled.
 */
package app.media.extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.StringReader;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.FactorSection;
import app.report.ThreadRecord;

@RunWith(RobolectricTestRunner.class)
public class BundleDecoderTest {
    private final BundleDecoder decoder = new BundleDecoder();

    @Test
    public void aThreadIsReadWithItsFramesAndUnknownKeysSkipped() throws Exception {
        // name appears twice and the later "ui" wins. The nested "extra" value is skipped whole.
        // frames holds an object and a plain string, and both are kept as entries.
        ThreadRecord thread = (ThreadRecord) decoder.parse(new JsonReader(new StringReader(
                "{\"name\":\"main\",\"extra\":{\"x\":[1]},\"importance\":4,\"frames\":[{\"pc\":7},\"f\"],\"name\":\"ui\"}")));
        assertEquals("ui", thread.name);
        assertEquals(4, thread.importance);
        assertEquals(2, thread.frames.size());
        assertEquals("f", thread.frames.get(1));
    }

    @Test
    public void aThreadWithoutFramesOrWithAWrongImportanceIsRefused() {
        // Input with no frames array is refused with an IllegalStateException.
        assertThrows(IllegalStateException.class, () -> decoder.parse(new JsonReader(new StringReader(
                "{\"name\":\"main\",\"importance\":1}"))));
        // A string where a number is expected fails as a number format error.
        assertThrows(NumberFormatException.class, () -> decoder.parse(new JsonReader(new StringReader(
                "{\"importance\":\"high\"}"))));
    }

    @Test
    public void playbackFactorsDefaultToNormalSpeedAndPitch() {
        Bundle bundle = new Bundle();
        // Only the second factor is set. It comes back as pitch, and speed takes the default 1.0.
        bundle.putFloat(FactorSection.KEY_SECOND_FACTOR, 1.5F);
        FactorSection factors = (FactorSection) decoder.createFromBundle(bundle);
        assertEquals(Arrays.asList(1.0F, 1.5F), Arrays.asList(factors.speed, factors.pitch));
    }
}
