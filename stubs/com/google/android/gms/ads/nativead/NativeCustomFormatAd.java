/* Stand-in for Google Mobile Ads' NativeCustomFormatAd (play-services-ads, not served): only the open-measurement hook its callers use. */
package com.google.android.gms.ads.nativead;

import android.view.View;

public interface NativeCustomFormatAd {
    interface DisplayOpenMeasurement {
        void setView(View view);

        boolean start();
    }
}
