package app.ads4;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

/**
 * The app's custom-click listener for one custom template, and the public ad object handed to it
 * (made on the first click, then reused: CustomClickListenerStub).
 */
public final class CustomTemplateHolder {
    public final NativeCustomTemplateAd.OnCustomClickListener listener;
    public CustomTemplateAdWrapper wrapper;

    public CustomTemplateHolder(NativeCustomTemplateAd.OnCustomClickListener listener) {
        this.listener = listener;
    }
}
