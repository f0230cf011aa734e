// Stand-in for the AppLovin SDK's logger (obfuscated, not served by a registry): c(tag, message) logs one line.
package com.applovin.impl.sdk;

import android.util.Log;

public class v_2 {
    public void c(String tag, String message) {
        Log.i(tag, message);
    }
}
