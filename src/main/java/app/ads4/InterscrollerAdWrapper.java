/*
 * Serves a mediated interscroller ad over binder. Transaction 1 returns the ad's view wrapped as
 * an object wrapper. Transaction 2 reports, as 1 or 0, whether the ad delegates its interscroller
 * effect.
 */
package app.ads4;

import android.os.Parcel;
import android.view.View;

import com.google.android.gms.ads.mediation.MediationInterscrollerAd;

/** Exposes a {@link MediationInterscrollerAd} through the binder interface. */
public final class InterscrollerAdWrapper extends BinderStub implements ServiceInterface {

    public final MediationInterscrollerAd interscrollerAd;

    public InterscrollerAdWrapper(MediationInterscrollerAd interscrollerAd) {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
        this.interscrollerAd = interscrollerAd;
    }

    /**
     * Unknown codes return false, so the transaction counts as unhandled. Handled codes write the
     * no-exception header before the payload, as binder replies expect.
     */
    @Override
    public final boolean handleTransaction(int tx, Parcel data, Parcel reply, int flags) {
        switch (tx) {
            case 1: {
                com.google.android.gms.dynamic.IObjectWrapper view = getSession();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, view);
                break;
            }
            case 2: {
                boolean isReady = isReady();
                reply.writeNoException();
                reply.writeInt(isReady ? 1 : 0);
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper getSession() {
        View view = interscrollerAd.getView();
        return com.google.android.gms.dynamic.ObjectWrapper.wrap(view);
    }

    @Override
    public final boolean isReady() {
        // Readiness here means that shouldDelegateInterscrollerEffect returns true.
        return interscrollerAd.shouldDelegateInterscrollerEffect();
    }
}
