/*
 * Passes a custom-click event to the NativeCustomTemplateAd listener stored on a
 * CustomTemplateHolder. The ad response is wrapped in a CustomTemplateAdWrapper lazily, and the
 * wrapper is stored on the holder so later clicks reuse it.
 */
package app.ads4;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public final class CustomClickListenerStub extends ClickListenerStub {

    public CustomClickListenerStub(CustomTemplateHolder customTemplateHolder) {
        this.owner = customTemplateHolder;
    }

    @Override
    public final void onCustomClick(AdResponseData adResponseData, String customClickAssetName) {
        CustomTemplateHolder customTemplateHolder = this.owner;
        NativeCustomTemplateAd.OnCustomClickListener onCustomClickListener = customTemplateHolder.listener;
        // With no listener registered there is nothing to notify, and no wrapper is created.
        if (onCustomClickListener == null) {
            return;
        }
        CustomTemplateAdWrapper customTemplateAdWrapper = null;
        // Locking on the holder keeps two concurrent first clicks from each building a wrapper;
        // the listener itself is called after the lock is released.
        synchronized (customTemplateHolder) {
            customTemplateAdWrapper = customTemplateHolder.wrapper;
            if (customTemplateAdWrapper == null) {
                // Built from the first click's response data; later clicks reuse this wrapper and
                // their own adResponseData is not wrapped.
                CustomTemplateAdWrapper customTemplateAdWrapper2 = new CustomTemplateAdWrapper(adResponseData);
                customTemplateHolder.wrapper = customTemplateAdWrapper2;
                customTemplateAdWrapper = customTemplateAdWrapper2;
            }
        }
        onCustomClickListener.onCustomClick(customTemplateAdWrapper, customClickAssetName);
    }
    
    public final CustomTemplateHolder owner;
}
