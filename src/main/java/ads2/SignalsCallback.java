/*
 * Declares one signal-collection callback that takes a context, string, flag, hasher and sender.
 */
package ads2;

import android.content.Context;

import app.ads4.PackageNameSender;
import app.ads4.RollingHasher;

public interface SignalsCallback {
    void collectSignals(Context context, String str, boolean z, RollingHasher rollingHasher, PackageNameSender packageNameSender);
}
