/*
 * Attaches callbacks to futures on Executors2.DIRECT, but only when the MONITORING_V2_ENABLED flag
 * resolves true; otherwise the futures are left as they are. Also maps a code read from request
 * parameters to an error code.
 */
package app.ads4;

import com.google.android.gms.ads.nonagon.signalgeneration.zzf;

public final class SignalGenerationHelper {
    public static void scheduleCallback(ListenableFuture listenableFuture, AdEventBuilder listener) {
        if (((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            Futures.addCallback(ForwardingFutureBase.wrap(listenableFuture), new ByteBufferSource(listener, 5), Executors2.DIRECT);
        }
    }

    public static void scheduleWithParams(ListenableFuture future, AdRequestBatcher signal, AdEventBuilder listeners, boolean flag) {
        if (((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            Futures.addCallback(ForwardingFutureBase.wrap(future), new SignalTask2(signal, listeners, flag), Executors2.DIRECT);
        }
    }

    public static int toErrorCode(AdRequestParams params) {
        int errorCode = zzf.zze(params);
        // The raw code is shifted down by one, so raw 1 and 2 give 7, and any other value, such as
        // 3, gives 23.
        int i = errorCode - 1;
        if (i == 0 || i == 1) {
            return 7;
        }
        return 23;
    }
}
