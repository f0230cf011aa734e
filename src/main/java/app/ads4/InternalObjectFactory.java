/*
 * Builds an ad web view through WebViewFactory with StrictMode disk checks relaxed during
 * creation, and wraps any failure in WebViewInitException.
 */
package app.ads4;

import android.content.Context;
import android.os.StrictMode;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.zza;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class InternalObjectFactory {
    public static final AdWebView createWithoutStrictMode(Context context, AdSizeParams size, String url, boolean avoidCache, boolean mraid, @Nullable ClientConfig encodedData, @Nullable TouchEventHolder thirdPartyData, AdConfig2 adConfig, @Nullable AdRequestHandle omidSession, @Nullable zza inAppPurchase, ClearcutLogger app, @Nullable AdRequestInfo request, @Nullable ImportResult config) throws WebViewInitException {
        Flags2.ensureContext(context);
        Object created;
        try {
            WebViewFactory creator = new WebViewFactory(context, size, url, avoidCache, mraid, encodedData, thirdPartyData, adConfig, omidSession, inAppPurchase, app, request, config);
            // The old policy is captured first, so the finally block can restore it even when
            // creation throws.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
            try {
                // Creation may touch the disk, so disk access is allowed for this call only.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitDiskReads().permitDiskWrites().build());
                created = creator.getValue();
            }
            finally {
                StrictMode.setThreadPolicy(oldPolicy);
            }
        }
        catch(Throwable e) {
            throw new WebViewInitException(e);
        }
        // The cast sits outside the try, so a ClassCastException here escapes unwrapped.
        return (AdWebView)created;
    }
}
