/* Stand-in for Facebook Audience Network (not served): renders a native ad as a view: a call-to-action button in the given colours. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class NativeAdView {
    public static View render(Context context, NativeAd ad, NativeAdViewAttributes attributes) {
        Button button = new Button(context);
        button.setText("Install");
        button.setBackgroundColor(attributes.buttonColor);
        button.setTextColor(attributes.buttonTextColor);
        return button;
    }
}
