package app.ads4;

import java.math.BigInteger;

import util.Clock;

/**
 * Provides a new Timeline of the request's ad unit on each call, numbered from the session
 * tracker's counter. (Moved out of MultiTaskSupplier, where it was type 0.)
 */
public final class TimelineProvider implements ObjectSupplier {
    public final Supplier2 clockProvider;
    public final Supplier2 executorProvider;
    public final Object source;

    public TimelineProvider(Supplier2 provider, Supplier2 provider2, Supplier2 provider3) {
        this.clockProvider = provider;
        this.executorProvider = provider2;
        this.source = provider3;
    }

    @Override
    public final Object get() {
        Clock clock = (Clock) this.clockProvider.get();
        SessionTracker sessionTracker = ((SessionTrackerProvider) this.executorProvider).get();
        String str = ((SupplierWrapper) ((Supplier2) this.source)).getRequest().adUnitId;
        SessionStorage sessionStorage = sessionTracker.storage;
        String num;
        // Read and increment happen under the storage lock so no two calls get the same
        // id; counter 7 yields "7", leaves counter 8 and lastId "7".
        synchronized (sessionStorage) {
            num = sessionStorage.counter.toString();
            BigInteger bigInteger = sessionStorage.counter;
            BigInteger bigInteger2 = BigInteger.ONE;
            sessionStorage.counter = bigInteger.add(bigInteger2);
            sessionStorage.lastId = num;
        }
        return new Timeline(clock, sessionTracker, num, str);
    }
}
