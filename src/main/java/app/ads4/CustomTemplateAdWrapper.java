package app.ads4;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

/** The remote custom-template ad as the public NativeCustomTemplateAd the app's listener gets. */
public final class CustomTemplateAdWrapper implements NativeCustomTemplateAd {
    public final AdResponseData ad;

    public CustomTemplateAdWrapper(AdResponseData ad) {
        this.ad = ad;
    }
}
