/*
 * Ad client that does almost nothing. Request, flag and event callbacks are ignored, getDetails
 * returns null, and getAdInfo returns the zzbu given at construction. setListener hands its
 * listener to the owning ViewEventTracker.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzdn;

public final class StubAdapter extends AdClientBase {

    public final zzbu adInfo;
    public final ViewEventTracker owner;

    public StubAdapter(ViewEventTracker viewEventTracker, zzbu adInfoSource) {
        owner = viewEventTracker;
        adInfo = adInfoSource;
    }

    @Override
    public final void onAdRequest(zzdg zzdg) {
    }

    @Override
    public final void setListener(ViewEventListener listenerCallback) {
        // The listener is kept on the owner rather than on this adapter, and each call replaces
        // the previous one.
        owner.timeSource = listenerCallback;
    }

    @Override
    public final void onBooleanFlag(boolean z10) {
    }

    @Override
    public final zzbu getAdInfo() {
        return adInfo;
    }

    @Override
    public final zzdn getDetails() {
        return null;
    }

    @Override
    public final void onEvent(com.google.android.gms.dynamic.IObjectWrapper parcelableAdData, AdEventListener2 adEventListener2) {
    }
}
