/*
 * Stateless callable, shared through INSTANCE, that builds a BundleTokenWriter from two values
 * read from zzt.zzs() on each call.
 */
package app.ads4;

import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.Callable;

public final class DeviceInfoCallable implements Callable {
    public static final DeviceInfoCallable INSTANCE = new DeviceInfoCallable();

    @Override
    public final Object call() {
        return new BundleTokenWriter(
                zzt.zzs().zzb(),
                zzt.zzs().zzm());
    }
}
