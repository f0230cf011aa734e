// Stand-in for AppLovin's bundled ExoPlayer (obfuscated, not served by a registry): a value that can be rebuilt from a
// Bundle; a_2 rebuilds one. Only the members the app's code calls.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
