/* Stand-in for the IronSource SDK (not served): banner layout. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    public IronSourceBannerLayout(Activity activity) {
        super(activity);
    }
}
