/* Stand-in for Google Mobile Ads' internal context-bound utility zzbo (play-services-ads, not served): built from the app context by SwitchSupplier2; no caller reads anything from it yet. */
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public final class zzbo {
    public zzbo(Context context) {
    }
}
