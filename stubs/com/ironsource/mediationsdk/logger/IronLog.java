/* Stand-in for the IronSource SDK (not served): its logger, writing to the Android log. */
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public class IronLog {
    public void verbose(String message) {
        Log.v("IronSource", message);
    }
}
