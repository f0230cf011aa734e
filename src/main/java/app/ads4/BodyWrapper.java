/*
 * Combines several unrelated behaviours in one class, sharing two untyped fields whose meaning
 * depends on the constructor used. The no-argument form pairs a future with an integer counter: it
 * registers a callback on that future, addListener attaches more, failPending fails it, and
 * getCount reads the counter. Kind 3 forwards an app event name and data to a remote listener.
 * getTcData wraps a byte array and another supplier's data in a ranged data source.
 */
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzcb;

import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public class BodyWrapper implements TcSupplier, AdListenerCallback, Applicator {
    public final Object source;
    public final Object counter;
    // Selects which of the combined behaviours this instance carries.
    public final int kind;

    @Deprecated
    public final void addListener(Callback2 runnable, Action3 executor) {
        AdSessionBase future = (AdSessionBase) this.source;
        LoadCallbackPair wrapper = new LoadCallbackPair(runnable, executor);
        Futures.addCallback(future, wrapper, Executors2.BACKGROUND);
    }

    @Override
    public final void onEvent(Object listener) {
        // As a listener-set action (AdListenerCallback) it does the same as accept.
        accept(listener);
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0, 1 and 2 ignore the call; only kind 3 acts.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                // Kind 3 expects source and counter to be the event name and its data as strings,
                // and the argument to be the remote listener.
                zzcb iAppEventListener = (zzcb) obj;
                String str2 = (String) this.source;
                String str = (String) this.counter;
                try {
                    iAppEventListener.zzc(str2, str);
                } catch (RemoteException e) {
                    // Logged, as the other remote listener calls log theirs.
                    Logger3.error("", e);
                }
                return;
            default:
        }
    }

    /**
     * Kind 1 keeps the exception in the counter field; accept does nothing for this kind.
     */
    public BodyWrapper(String string, OperationException operationException) {
        this.kind = 1;
        this.source = string;
        this.counter = operationException;
    }

    @Override
    public final ContentSource getTcData() {
        TcSupplier writerSupplier = (TcSupplier) this.source;
        byte[] bArr = (byte[]) this.counter;
        int i = Constants2.flags;
        ContentSource tcData = writerSupplier.getTcData();
        ByteArrayStream byteArrayStream = new ByteArrayStream(bArr);
        // The range covers the whole array, since the length passed is bArr.length; a null array
        // fails here.
        RangedDataSource rangedDataSource = new RangedDataSource(byteArrayStream, bArr.length, tcData);
        return rangedDataSource;
    }

    /**
     * Kind 0: the future and counter are created before the callback is registered on the
     * background executor, so the callback always sees both fields set.
     */
    public BodyWrapper() {
        this.kind = 0;
        this.source = new AdSessionBase();
        this.counter = new AtomicInteger(0);
        AdSessionBase future2 = (AdSessionBase) this.source;
        CallbackAdapter3 callback = new CallbackAdapter3(this, 0);
        Futures.addCallback(future2, callback, Executors2.BACKGROUND);
    }

    /**
     * The caller's kind must match what the two objects are, because each method casts them
     * without checks.
     */
    public BodyWrapper(int i, Object object, Object object2) {
        this.kind = i;
        this.source = object;
        this.counter = object2;
    }

    @Deprecated
    public final int getCount() {
        // Works only when the counter field is an AtomicInteger, as set by the no-argument
        // constructor.
        AtomicInteger atomicInt = (AtomicInteger) this.counter;
        return atomicInt.get();
    }

    @Deprecated
    public final void failPending() {
        AdSessionBase future = (AdSessionBase) this.source;
        // Fails the pending future with a bare Exception that carries no message.
        future.setException(new Exception());
    }
}
