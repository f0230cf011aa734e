/*
 * Wraps a request as a single AdPair with the shared scheduler; getSignalsForSlot and
 * getSignalsForRequest build the same pair, and each returns an immutable one-element set. The
 * stored config and web view are not read by either method.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Set;

public class SignalProvider2 {
    public final AdLoader6 signalConfig;

    @Nullable
    public final AdWebView listener;

    public SignalProvider2(AdLoader6 adLoader6, @Nullable AdWebView adCallback) {
        this.signalConfig = adLoader6;
        this.listener = adCallback;
    }

    public Set getSignalsForSlot(Input request) {
        Scheduler immediateExecutor;
        final AdPair signalCollectionTask;
        immediateExecutor = Executors2.SCHEDULER;

        signalCollectionTask =
                new AdPair(request, immediateExecutor);

        return Collections.singleton(signalCollectionTask);
    }

    public Set getSignalsForRequest(Input request) {
        Scheduler immediateExecutor;
        final AdPair signalCollectionTask;
        immediateExecutor = Executors2.SCHEDULER;

        signalCollectionTask =
                new AdPair(request, immediateExecutor);

        return Collections.singleton(signalCollectionTask);
    }
}
