/*
 * Runs the inherited reflective method on the previous values stored under keys 1 and 2, the
 * context and the view. Elements 1 and 3 of the returned array replace those map entries for the
 * next run. Elements 0 and 2 become the primary and secondary metrics on the shared Checks
 * builder.
 */
package app.ads4;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public final class ViewMetricsTask2 extends BaseTask {
    public final Map metrics;
    public final View view;
    public final Context context;

    public ViewMetricsTask2(TaskContext taskContext, MessageBuilder reflectiveMethod, int i, HashMap hashMap, View view2, Context context2) {
        super(taskContext, "", "", reflectiveMethod, i, 85);
        this.metrics = hashMap;
        this.view = view2;
        this.context = context2;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // A key missing from the map is passed as Long.MIN_VALUE.
        long[] jArr = {this.metrics.containsKey(1) ? ((Long) this.metrics.get(1)).longValue() : Long.MIN_VALUE, this.metrics.containsKey(2) ? ((Long) this.metrics.get(2)).longValue() : Long.MIN_VALUE};
        Context context2 = this.context;
        if (context2 == null) {
            // A null context given to the constructor falls back to the task context's application
            // context.
            context2 = taskContext.appContext;
        }
        long[] jArr2 = (long[]) method.invoke((Object) null, new Object[]{jArr, context2, this.view});
        long j = jArr2[0];
        Long valueOf = Long.valueOf(jArr2[1]);
        this.metrics.put(1, valueOf);
        long j2 = jArr2[2];
        Long valueOf2 = Long.valueOf(jArr2[3]);
        this.metrics.put(2, valueOf2);
        // Both metrics are written under the builder's lock, so other code that locks on it never
        // sees just one of them updated.
        synchronized (this.builder) {
            this.builder.copyOnWrite();
            Checks.setPrimaryMetric((Checks) this.builder.instance, j);
            this.builder.copyOnWrite();
            Checks.setSecondaryMetric((Checks) this.builder.instance, j2);
        }
    }
}
