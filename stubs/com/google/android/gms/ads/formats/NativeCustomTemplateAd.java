/* Stand-in for Google Mobile Ads' NativeCustomTemplateAd (play-services-ads, not served): the open-measurement hook and the custom-click listener its callers use. */
package com.google.android.gms.ads.formats;

import android.view.View;

public interface NativeCustomTemplateAd {
    interface DisplayOpenMeasurement {
        void setView(View view);

        boolean start();
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomTemplateAd ad, String assetName);
    }
}
