/*
 * Builds a FlagMap from a comma-separated key list read from a flag, mapping each key to zzch.zza
 * of that key.
 */
package app.ads4;

import android.os.Build;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzch;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class FlagMapCallable implements Callable {
    public static final FlagMapCallable INSTANCE = new FlagMapCallable();

    @Override
    public final Object call() {
        HashMap hashMap = new HashMap();
        StringFlag keysFlag = AdsUtil.keysFlag;
        String str = (String) zzba.zzc().getFlagValue(keysFlag);
        // If the key list is missing or empty, or the device SDK is below the minimum set by the
        // flag, an empty FlagMap is returned.
        if (str != null && !str.isEmpty()) {
            int i = Build.VERSION.SDK_INT;
            IntegerFlag minSdkFlag = AdsUtil.minSdkFlag;
            if (i >= ((Integer) zzba.zzc().getFlagValue(minSdkFlag)).intValue()) {
                // The -1 limit keeps trailing empty pieces, and a repeated key overwrites its
                // earlier entry.
                for (String str2 : str.split(",", -1)) {
                    hashMap.put(str2, zzch.zza(str2));
                }
            }
        }
        return new FlagMap(hashMap);
    }
}
