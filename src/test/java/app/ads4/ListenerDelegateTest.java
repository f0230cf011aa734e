package app.ads4;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app-open listener delegate: a set delegate takes every call; else each listener is called on its own. */
@RunWith(RobolectricTestRunner.class)
public class ListenerDelegateTest {

    @Test
    public void aFailingLoadListenerDoesNotStopTheImpressionListenerAndADelegateTakesTheCall() {
        List<String> calls = new ArrayList<>();
        ListenerDelegate own = new ListenerDelegate(new ConfigHolder3());
        Binder failing = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                calls.add("load:" + code);
                throw new RemoteException("gone");
            }
        };
        own.loadListener.set(new AdLoadListenerProxy(failing, "test.ILoadListener"));
        own.impressionListener.set(listener(calls));

        own.onAdDismissed();
        own.onAdImpression();
        assertEquals(List.of("load:1", "dismissed", "impression"), calls);

        // With a delegate, the call goes to it and this delegate's own listeners stay untouched.
        calls.clear();
        ListenerDelegate outer = new ListenerDelegate(new ConfigHolder3());
        List<String> outerCalls = new ArrayList<>();
        outer.impressionListener.set(listener(outerCalls));
        outer.setDelegate(own);
        outer.onAdDismissed();
        assertEquals(List.of(), outerCalls);
        assertEquals(List.of("load:1", "dismissed"), calls);
    }

    private static AdEventListener2 listener(List<String> calls) {
        return new AdEventListener2() {
            @Override public void onAdClicked() { }
            @Override public void onAdClosed() { }
            @Override public void onAdFailedToLoad(zze error) { }
            @Override public void onAdLoaded() { }
            @Override public void onAdOpened() { }
            @Override public void onAdDismissed() { calls.add("dismissed"); }
            @Override public void onAdImpression() { calls.add("impression"); }
            @Override public void onAdLeftApplication() { }
            @Override public IBinder asBinder() { return null; }
        };
    }
}
