// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): what one load read (its uri, bytes).
package com.applovin.exoplayer2.h;

import android.net.Uri;

public final class j_2 {
    public final Uri uri;
    public final long bytesLoaded;

    public j_2(Uri uri, long bytesLoaded) {
        this.uri = uri;
        this.bytesLoaded = bytesLoaded;
    }
}
