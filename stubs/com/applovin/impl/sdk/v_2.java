// Stand-in for the AppLovin SDK's logger (obfuscated, not served by a registry): b(tag, message) and c(tag, message)
// log one line (debug and info).
package com.applovin.impl.sdk;

import android.util.Log;

public class v_2 {
    public void b(String tag, String message) {
        Log.d(tag, message);
    }

    public void c(String tag, String message) {
        Log.i(tag, message);
    }
}
