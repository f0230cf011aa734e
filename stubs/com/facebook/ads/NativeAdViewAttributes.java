/* Stand-in for Facebook Audience Network (not served): colours of a rendered native ad. */
package com.facebook.ads;

import android.content.Context;

public class NativeAdViewAttributes {
    int buttonColor, buttonTextColor;

    public NativeAdViewAttributes(Context context) {
    }

    public NativeAdViewAttributes setButtonColor(int c) {
        buttonColor = c;
        return this;
    }

    public NativeAdViewAttributes setButtonBorderColor(int c) {
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int c) {
        buttonTextColor = c;
        return this;
    }
}
