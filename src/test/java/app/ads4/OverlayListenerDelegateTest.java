package app.ads4;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rewarded listener delegate: a load failure and a reward reach each listener, in order. */
@RunWith(RobolectricTestRunner.class)
public class OverlayListenerDelegateTest {

    private final List<String> calls = new ArrayList<>();

    @Test
    public void failureAndRewardReachEachListenerAndAThrowingOneDoesNotStopTheRest() {
        OverlayListenerDelegate delegate = new OverlayListenerDelegate(new ConfigHolder3());
        delegate.adFailedListener.set(new RewardedAdLoadCallback2() {
            @Override public void onAdLoaded() { calls.add("loaded"); }
            @Override public void onFailedToLoad(int error) { calls.add("code:" + error); }
            @Override public void onAdError(zze error) { calls.add("error:" + error.zza); }
            @Override public IBinder asBinder() { return null; }
        });
        delegate.appEventListener.set(Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {AdListenerStub.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onAdFailed")) {
                        calls.add("app:" + args[0]);
                    } else if (method.getName().equals("onAdError")) {
                        throw new RemoteException("gone");
                    }
                    return null;
                }));

        // One code goes to the load callback (as an error, then as a code) and to the app's listener.
        delegate.onError2(MessageFactory.create(3, null, null));
        assertEquals(List.of("error:3", "code:3", "app:3"), calls);

        // A reward goes to the sku listener as code 2 with the reward parcel and both strings; the
        // app listener's RemoteException does not reach the caller.
        calls.clear();
        delegate.fullScreenListener.set(new RewardedSkuListenerStub(new RecordingBinder()));
        delegate.onError(new RewardItemStub2("coins", 5), "user", "data");
        assertEquals(List.of("sku:2:coins:5:user:data"), calls);
    }

    private static final String DESCRIPTOR = new RewardedSkuListenerStub(null).descriptor;

    private final class RecordingBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            reply.writeNoException();
            AdRequestListener2 reward = data.readInt() != 0 ? AdRequestListener2.CREATOR.createFromParcel(data) : null;
            calls.add("sku:" + code + ":" + reward.type + ":" + reward.count + ":" + data.readString() + ":" + data.readString());
            return true;
        }
    }
}
