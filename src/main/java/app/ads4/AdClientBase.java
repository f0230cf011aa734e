package app.ads4;

import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzdn;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The base StubAdapter extends (its one first-commit user): the six calls it overrides, with the
 * types it gives them. setListener takes the listener StubAdapter stores in ViewEventTracker's one
 * field that is set after construction. How these calls reach the ad (a binder transport or a
 * direct call) is not shown, so none is written.
 */
public abstract class AdClientBase {
    public abstract void onAdRequest(zzdg listener);

    public abstract void setListener(ViewEventListener listener);

    public abstract void onBooleanFlag(boolean value);

    public abstract zzbu getAdInfo();

    public abstract zzdn getDetails();

    public abstract void onEvent(IObjectWrapper wrapper, AdEventListener2 listener);
}
