package app.ads4;

import android.os.RemoteException;
import android.util.Pair;

import com.google.android.gms.ads.internal.client.zzcb;

/**
 * The action AppEventDispatcher runs on its app event listener: KeccakAdapter's kind 4, split out,
 * hands the event's name and data (the pair) to the remote zzcb listener.
 */
public final class AppEventCall implements AdListenerCallback {
    public final Pair pair;

    public AppEventCall(Pair pair) {
        this.pair = pair;
    }

    @Override
    public final void onEvent(Object listener) throws RemoteException {
        ((zzcb) listener).zzc((String) this.pair.first, (String) this.pair.second);
    }
}
