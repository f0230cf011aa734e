/*
 * Builds one of five values on demand, choosing the recipe by the type code fixed at construction.
 * Each case reads its inputs from the first or second provider, or both, and casts them to the
 * concrete kind that case expects, so a mismatched provider fails with ClassCastException when get
 * runs. Type 0 yields a set that holds a Clearcut logging task only while a flag is on. Types 1
 * and 2 pair an object with an executor, type 3 wraps a set with event data, and any other code
 * pairs two strings.
 */
package app.ads4;

import android.content.Context;

import java.util.concurrent.Executor;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ProviderSwitch implements Supplier {
    public final int type;
    public final Provider2 first;
    public final Provider2 second;

    public ProviderSwitch(Provider2 firstProvider, Provider2 secondProvider, int i) {
        this.type = i;
        this.first = firstProvider;
        this.second = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                // Cases 0 to 2 pair their object with the shared Executors2.SCHEDULER executor.
                Executor executor = Executors2.SCHEDULER;
                Checks.checkNotNull(executor);
                PairedSupplier pairedSupplier = (PairedSupplier) second;
                ClearcutLogger clearcutLogger = (ClearcutLogger) pairedSupplier.loggerSupplier.get();
                Map map = ((MapValueSnapshot) pairedSupplier.mapSupplier).get();
                ClearcutTask clearcutTask = new ClearcutTask(clearcutLogger, map);
                BooleanFlag flag = Flags2.clearcutFlag;
                Set set;
                // With the flag off the set is empty, so no logging task is registered, though the
                // task has already been built.
                if ((Boolean) zzba.zzc().getFlagValue(flag)) {
                    set = Collections.singleton(new AdPair(clearcutTask, executor));
                } else {
                    set = Collections.emptySet();
                }
                Checks.checkNotNull(set);
                return set;
            }
            case 1: {
                Handle handle = (Handle) first.get();
                Executor executor = Executors2.SCHEDULER;
                Checks.checkNotNull(executor);
                return new AdPair(handle, executor);
            }
            case 2: {
                ServiceProvider3 serviceProvider = (ServiceProvider3) first;
                ContextHolder2 contextHolder = (ContextHolder2) serviceProvider.contextProvider;
                Context context = contextHolder.getContext();
                Config config = (Config) serviceProvider.configProvider.get();
                AdEventListener3 adEventListener = new AdEventListener3(context, config);
                Executor executor = Executors2.SCHEDULER;
                Checks.checkNotNull(executor);
                return new AdPair(adEventListener, executor);
            }
            case 3: {
                Set set = ((SetSupplier) first).get();
                EventData2 eventData = (EventData2) second.get();
                return new OrderedSet(set, eventData);
            }
            // Any type code other than 0 to 3, negatives included, lands here and expects both
            // providers to yield Strings.
            default: {
                String str = (String) first.get();
                String str2 = (String) second.get();
                return new StringPairSource(str, str2);
            }
        }
    }
}
