/* Stand-in for the native ad template view (com.NativeTemplates, not served): shows a bound AdMob native ad as an Install button in the given colours. */
package com.NativeTemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import app.templates.TemplateStyle;

public class TemplateView extends FrameLayout {
    final Button callToAction;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        callToAction = new Button(context);
        callToAction.setText("Install");
        addView(callToAction);
    }

    /** Applies the style with the button and background colours. */
    public void do__2(TemplateStyle style, int buttonColor, int backgroundColor) {
        callToAction.setBackgroundColor(buttonColor);
        setBackgroundColor(backgroundColor);
    }

    public void setNativeAd(NativeAd ad) {
    }
}
