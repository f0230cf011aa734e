/*
 * AdMob listener for the native ads from AdManager3.loadTemplateNative. A click stores
 * SafeNativeAdMob as true in the owner's prefs, and a load failure calls the owner's
 * nativeFailedCallback when one is set. Unlike the inline listener, it leaves the views unchanged.
 */
package app.ads6;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener2 extends AdListener {
    public final AdManager3 owner;

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        owner.prefs.editor.putBoolean("SafeNativeAdMob", true);
        owner.prefs.editor.apply();
    }

    @Override
    public void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if (owner.nativeFailedCallback != null) owner.nativeFailedCallback.onFailed();
    }

    public NativeAdListener2(AdManager3 owner) {
        this.owner = owner;
    }
}
