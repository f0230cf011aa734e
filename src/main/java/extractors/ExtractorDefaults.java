package extractors;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;

import java.util.Map;

/** What an extractors factory hands out for a given uri and response headers: by default its plain set. */
public final class ExtractorDefaults {
    private ExtractorDefaults() {
    }

    public static h_2[] extractorsFor(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }

    /** The plain set: one container extractor. */
    public static h_2[] defaultExtractors() {
        return com.applovin.exoplayer2.e.i.w_2.do__2();
    }
}
