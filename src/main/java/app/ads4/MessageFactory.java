package app.ads4;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Builds the ad error parcel (client.zze) the loaders report: from an error code, or from the
 * exception a load failed with (a BaseException carries its code; any other failure is the
 * generic code 1, as BaseException gives for a message alone).
 */
public final class MessageFactory {
    /** The error domain of the SDK's own errors, as the LoadAdError stand-in reports it. */
    public static final String DOMAIN = "com.google.android.gms.ads";

    private MessageFactory() {
    }

    public static zze create(int code, @Nullable String message, @Nullable zze cause) {
        return new zze(code, message, DOMAIN, cause, null);
    }

    /** An AdConfigHolder's own error parcel becomes the cause; otherwise the given cause is kept. */
    public static zze fromThrowable(Throwable error, @Nullable zze cause) {
        if (error instanceof AdConfigHolder) {
            AdConfigHolder holder = (AdConfigHolder) error;
            return create(holder.errorCode, holder.getMessage(), holder.errorInfo);
        }
        if (error instanceof BaseException) {
            return create(((BaseException) error).errorCode, error.getMessage(), cause);
        }
        return create(1, error.getMessage(), cause);
    }

    public static zze toAdError(Throwable error) {
        return fromThrowable(error, null);
    }
}
