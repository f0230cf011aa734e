/*
 * Implements four factory interfaces in one class, and the stored int changes behaviour only in
 * createFromBundle. Extractors come from ExtractorDefaults for a URI and a map, or from a static
 * c_2 method. A bundle is restored to g_2 through d_2, or to an ApiExceptionMapper or ScaledSize
 * as a ConfigSection. JSON values are read through JsonParsers.readValue.
 */
package app.playback;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.b.d_2;
import com.applovin.exoplayer2.e.h.c_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;

import java.util.Map;

import media.ScaledSize;

import config.FlagKeys;
import config.ApiExceptionMapper;
import format.ConfigSection;

import ApiNotifier.TrackRegistry;

public final class ExtractorFactory implements g_2.a_2, l_2, ConfigSection.Creator, json.JsonParsers.Parser {
    /**
     * Only createFromBundle reads this: 2 selects the ApiExceptionMapper branch, and every other
     * value selects the ScaledSize branch.
     */
    public final int resultMessageId;

    public ExtractorFactory(int type) {
        resultMessageId = type;
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        return extractors.ExtractorDefaults.extractorsFor(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return c_2.do__2();
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        return d_2.do__2(bundle);
    }

    @Override
    public final ConfigSection createFromBundle(Bundle bundle) {
        switch (resultMessageId) {
            case 2:
                String valueKey = ApiExceptionMapper.valueKey;
                boolean flagSet = false;
                // The flag counts as set only when the stored int is exactly 1; a missing key
                // reads as -1.
                if (bundle.getInt(FlagKeys.flagKey, -1) == 1) {
                    flagSet = true;
                }

                // Only a percentage rating (type 1) is read here; any other type throws
                // IllegalArgumentException before the float is checked.
                TrackRegistry.checkArgument(flagSet);
                float value = bundle.getFloat(ApiExceptionMapper.valueKey, -1.0F);
                // -1 marks an absent value, so a bundle that lacks the float or stores exactly -1
                // gives the no-argument mapper, while 0.75 gives ApiExceptionMapper(0.75).
                if (value == -1.0F) {
                    return new ApiExceptionMapper();
                }

                return new ApiExceptionMapper(value);
            default:
                // Missing size keys default to 0 and a missing scale defaults to 1.0, so an empty
                // bundle gives ScaledSize(0, 0, 0, 1.0).
                int first = bundle.getInt(ScaledSize.firstKey, 0);
                int second = bundle.getInt(ScaledSize.secondKey, 0);
                int third = bundle.getInt(ScaledSize.thirdKey, 0);
                float scale = bundle.getFloat(ScaledSize.scaleKey, 1.0F);
                return new ScaledSize(first, second, third, scale);
        }
    }

    /**
     * An IOException thrown by the reader propagates to the caller unchanged.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws java.io.IOException {
        return json.JsonParsers.readValue(jsonReader);
    }
}
