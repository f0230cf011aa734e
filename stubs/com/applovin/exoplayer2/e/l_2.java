// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): an extractors factory; a(uri, headers)
// defaults to the plain set (extractors.ExtractorDefaults).
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

import extractors.ExtractorDefaults;

public interface l_2 {
    h_2[] createExtractors();

    default h_2[] a(Uri uri, Map map) {
        return ExtractorDefaults.extractorsFor(this, uri, map);
    }
}
