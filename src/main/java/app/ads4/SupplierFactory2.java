/*
 * Supplier whose kind picks one of two products. Kind 0 builds the set of clearcut logging tasks:
 * when the flag is on, it creates a logger for the context, labels it with the supplied key string
 * and returns one task paired with the default scheduler; otherwise it returns an empty set. Any
 * other kind builds an AsyncFetcher from the context, scheduler, URL pinger and clock. Each call
 * creates new objects, and the suppliers are cast to the concrete types each branch expects.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class SupplierFactory2 implements ObjectSupplier {
    public final int kind;
    public final Supplier2 configSupplier;
    public final Supplier2 contextSupplier;
    public final Supplier2 keySupplier;
    public final Supplier2 requestSupplier;

    public SupplierFactory2(ObjectSupplier objectSupplier, ObjectSupplier objectSupplier2, Supplier2 supplier2, Supplier2 supplier22, int i) {
        this.kind = i;
        this.keySupplier = objectSupplier;
        this.contextSupplier = objectSupplier2;
        this.configSupplier = supplier2;
        this.requestSupplier = supplier22;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                String str = (String) this.keySupplier.get();
                Context context = ((ContextHolder2) this.contextSupplier).getContext();
                Scheduler defaultScheduler = Executors2.SCHEDULER;
                Preconditions2.requireNonNull(defaultScheduler);
                Map map = ((MapValueSnapshot) this.requestSupplier).get();
                Set set;
                // The flag is read on every call, so flipping it changes what later calls return.
                if (((Boolean) zzba.zzc().getFlagValue(Flags2.clearcutFlag)).booleanValue()) {
                    ClearcutLogger clearcutLogger = new ClearcutLogger(new ClearcutClient(context));
                    synchronized (clearcutLogger) {
                        // The label is set only when the logger is enabled; a NullPointerException
                        // while setting it is reported, and the logger is still used.
                        if (clearcutLogger.enabled) {
                            try {
                                MessageBuilder builder = clearcutLogger.builder;
                                builder.ensureMutable();
                                RequestMessage2.setLabel((RequestMessage2) builder.instance, str);
                            } catch (NullPointerException e) {
                                zzt.zzo().reportException("AdMobClearcutLogger.modify", e);
                            }
                        }
                    }
                    ClearcutTask clearcutTask = new ClearcutTask(clearcutLogger, map);
                    set = Collections.singleton(new AdPair(clearcutTask, defaultScheduler));
                } else {
                    set = Collections.emptySet();
                }
                Preconditions2.requireNonNull(set);
                return set;
            }
            default:
                // This branch reads keySupplier as the context holder and never uses
                // contextSupplier.
                Context context2 = ((ContextHolder2) this.keySupplier).getContext();
                Scheduler defaultScheduler2 = Executors2.SCHEDULER;
                Preconditions2.requireNonNull(defaultScheduler2);
                UrlPinger configSupplier = (UrlPinger) this.configSupplier.get();
                ClockHolder clockHolder = (ClockHolder) this.requestSupplier.get();
                return new AsyncFetcher(context2, defaultScheduler2, configSupplier, clockHolder);
        }
    }
}
