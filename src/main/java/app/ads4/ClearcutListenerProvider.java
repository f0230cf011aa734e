package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Builds the set of clearcut logging listeners: one ClearcutTask over a logger labelled with the
 * key, or none with the flag off. (Moved out of SupplierFactory2, where it was kind 0.)
 */
public final class ClearcutListenerProvider implements ObjectSupplier {
    public final Supplier2 configSupplier;
    public final Supplier2 contextSupplier;
    public final Supplier2 keySupplier;
    public final Supplier2 requestSupplier;

    public ClearcutListenerProvider(ObjectSupplier objectSupplier, ObjectSupplier objectSupplier2, Supplier2 supplier2, Supplier2 supplier22) {
        this.keySupplier = objectSupplier;
        this.contextSupplier = objectSupplier2;
        this.configSupplier = supplier2;
        this.requestSupplier = supplier22;
    }

    @Override
    public final Object get() {
        String str = (String) this.keySupplier.get();
        Context context = ((ContextHolder2) this.contextSupplier).getContext();
        Scheduler defaultScheduler = Executors2.SCHEDULER;
        Preconditions2.requireNonNull(defaultScheduler);
        Map map = ((MapValueSnapshot) this.requestSupplier).get();
        Set set;
        // With the flag off the set is empty, so no listener is registered.
        if (((Boolean) zzba.zzc().getFlagValue(Flags2.clearcutFlag)).booleanValue()) {
            ClearcutLogger clearcutLogger = new ClearcutLogger(new ClearcutClient(context));
            // The label is set only while the logger is enabled. A NullPointerException
            // during that is reported instead of failing the provider.
            synchronized (clearcutLogger) {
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
            // A single listener, paired with the default scheduler it runs on.
            set = Collections.singleton(new AdPair(clearcutTask, defaultScheduler));
        } else {
            set = Collections.emptySet();
        }
        Preconditions2.requireNonNull(set);
        return set;
    }
}
