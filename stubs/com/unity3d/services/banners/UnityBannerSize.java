/* Stand-in for Unity Ads (not served): banner size (nothing reads its dimensions). */
package com.unity3d.services.banners;

import android.content.Context;

public class UnityBannerSize {
    public static UnityBannerSize getDynamicSize(Context context) {
        return new UnityBannerSize();
    }
}
