/*
 * Binder proxy for a remote rewarded-ad SKU listener, identified by the given interface
 * descriptor.
 */
package app.ads4;

import android.os.IBinder;

public final class RewardedSkuListenerStub extends BinderProxy {

    public RewardedSkuListenerStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
    }
}
