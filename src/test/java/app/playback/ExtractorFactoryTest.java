/*
 * Rebuilds values through ExtractorFactory, whose constructor number picks what it reads. With 2
 * it reads percentage ratings and refuses any other type. With 0 it reads a video size from a
 * Bundle and arbitrary JSON into maps and lists.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.StringReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.ApiExceptionMapper;
import config.FlagKeys;
import media.ScaledSize;

@RunWith(RobolectricTestRunner.class)
public class ExtractorFactoryTest {
    /**
     * One rating factory is shared by the rating tests.
     */
    private final ExtractorFactory ratings = new ExtractorFactory(2);

    @Test
    public void aPercentageRatingIsReadBackAndAnAbsentValueIsUnset() {
        Bundle bundle = new Bundle();
        // Type 1 is accepted. No value is stored yet, so percent comes back as -1.
        bundle.putInt(FlagKeys.flagKey, 1);
        assertEquals(-1.0F, ((ApiExceptionMapper) ratings.createFromBundle(bundle)).percent, 0F);
        // The same bundle gets a value added, and the next rebuild reads 42.5 back.
        bundle.putFloat(ApiExceptionMapper.valueKey, 42.5F);
        assertEquals(42.5F, ((ApiExceptionMapper) ratings.createFromBundle(bundle)).percent, 0F);
    }

    @Test
    public void aRatingOfAnotherTypeOrWithoutTypeIsRefused() {
        Bundle bundle = new Bundle();
        // A bundle with no type key is refused, and so is one whose type is 2.
        assertThrows(IllegalArgumentException.class, () -> ratings.createFromBundle(bundle));
        bundle.putInt(FlagKeys.flagKey, 2);
        assertThrows(IllegalArgumentException.class, () -> ratings.createFromBundle(bundle));
    }

    @Test
    public void aVideoSizeFallsBackToZeroSizesAndSquarePixels() {
        Bundle bundle = new Bundle();
        // Only height is set. Width and rotation default to 0 and the pixel ratio defaults to 1.0.
        bundle.putInt(ScaledSize.secondKey, 720);
        ScaledSize size = (ScaledSize) new ExtractorFactory(0).createFromBundle(bundle);
        assertEquals(Arrays.asList(0, 720, 0, 1.0F), Arrays.asList(size.width, size.height, size.rotationDegrees, size.pixelRatio));
    }

    @Test
    public void jsonValuesKeepTheirOrderAndKinds() throws Exception {
        // Whole numbers come back as Long and decimals as Double. null stays null, true stays
        // Boolean, and an empty object becomes an empty map.
        Object value = new ExtractorFactory(0).parse(new JsonReader(new StringReader(
                "{\"b\":[1,2.5,\"x\",null,true],\"a\":{}}")));
        Map<String, Object> expected = new LinkedHashMap<>();
        expected.put("b", Arrays.asList(1L, 2.5, "x", null, true));
        expected.put("a", new LinkedHashMap<>());
        assertEquals(expected, value);
        // Map equality ignores order, so the key order is checked separately: b comes before a, as
        // in the text.
        assertEquals("[b, a]", ((Map<?, ?>) value).keySet().toString());
    }
}
