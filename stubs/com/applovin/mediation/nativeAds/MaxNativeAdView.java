/* Stand-in for the AppLovin MAX SDK (not served): a rendered native ad: main view with a call-to-action button and an options box. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class MaxNativeAdView extends LinearLayout {
    final Button callToAction;
    final FrameLayout options;

    public MaxNativeAdView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        options = new FrameLayout(context);
        callToAction = new Button(context);
        callToAction.setText("Install");
        addView(options);
        addView(callToAction);
    }

    public Button getCallToActionButton() {
        return callToAction;
    }

    public LinearLayout getMainView() {
        return this;
    }

    public FrameLayout getOptionsContentViewGroup() {
        return options;
    }
}
