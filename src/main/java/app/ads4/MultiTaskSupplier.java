/*
 * Builds one of several objects on each get() call, with taskType choosing the branch and how the
 * three stored providers are cast. Branch 0 issues a session id from a shared counter and wraps it
 * in a Timeline. Branch 2 combines an ad context, copied builder config and a settings holder into
 * a SessionStarter. Any other type returns a set of the clock provider's value plus the shared
 * scheduler.
 */
package app.ads4;

import app.measurement.PromoBannerListener;
import com.google.android.gms.ads.internal.util.zzbo;

import java.math.BigInteger;
import java.util.Set;

import util.Clock;

public final class MultiTaskSupplier implements ObjectSupplier {
    /**
     * Any value other than 0 or 2 reaches the default branch of get().
     */
    public final int taskType;
    public final Object source;
    public final Supplier2 clockProvider;
    public final Supplier2 executorProvider;

    /**
     * Fixes taskType at 3, so get() always takes the default branch.
     */
    public MultiTaskSupplier(ImmutableSets keys, Supplier2 provider) {
        SharedSchedulerSupplier formatSupplier = SharedSchedulerSupplier.INSTANCE;
        this.taskType = 3;
        this.source = keys;
        this.clockProvider = provider;
        this.executorProvider = formatSupplier;
    }

    @Override
    public final Object get() {
        switch (this.taskType) {
            case 0: {
                Clock clock = (Clock) this.clockProvider.get();
                SessionTracker sessionTracker = ((SessionTrackerProvider) this.executorProvider).get();
                String str = ((SupplierWrapper) ((Supplier2) this.source)).getRequest().adUnitId;
                SessionStorage sessionStorage = sessionTracker.storage;
                String num;
                // Locking makes the read and increment one step, so concurrent calls get distinct
                // ids; counter 5 yields num "5", leaving counter 6 and lastId "5".
                synchronized (sessionStorage) {
                    num = sessionStorage.counter.toString();
                    BigInteger bigInteger = sessionStorage.counter;
                    BigInteger bigInteger2 = BigInteger.ONE;
                    sessionStorage.counter = bigInteger.add(bigInteger2);
                    sessionStorage.lastId = num;
                }
                return new Timeline(clock, sessionTracker, num, str);
            }
            // Type 1 (a TimedTask) is TimedTaskProvider.
            case 2: {
                AdContext adContext = (AdContext) this.clockProvider.get();
                // Branch 2 requires executorProvider to be a StateCopier.
                AdBuilderConfig config = ((StateCopier) this.executorProvider).source;
                // A new state object receives the config's context, request and extras field by
                // field.
                AdBuilderState adBuilderState = new AdBuilderState();
                adBuilderState.context = config.context;
                adBuilderState.config = config.request;
                adBuilderState.extras = config.extras;
                Holder settingsHolder = ((ValueSupplier6) ((Supplier2) this.source)).holder;
                return new SessionStarter(adContext, adBuilderState, settingsHolder);
            }
            default: {
                AdInfo2 configKey2 = (AdInfo2) this.clockProvider.get();
                Scheduler scheduledExecutor2 = Executors2.SCHEDULER;
                // Fails before building the set if the shared scheduler is null.
                Preconditions2.checkNotNull(scheduledExecutor2);
                Set createSet = ImmutableSets.of(configKey2, scheduledExecutor2);
                Preconditions2.checkNotNull(createSet);
                return createSet;
            }
        }
    }

    /**
     * Arguments map in order to clockProvider, executorProvider and source; each must match the
     * casts of the chosen taskType branch.
     */
    public MultiTaskSupplier(Supplier2 provider, Supplier2 provider2, Supplier2 provider3, int taskType) {
        this.taskType = taskType;
        this.clockProvider = provider;
        this.executorProvider = provider2;
        this.source = provider3;
    }
}
