/*
 * When a view is set, calls a static method by reflection with the view, the display metrics and
 * two feature flags. The string it returns is read into a TimestampRecord, and the record's values
 * are copied into a MetricsEvent that is set on the builder's Checks message. With no view,
 * nothing is written.
 */
package app.ads4;

import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;

import java.lang.reflect.InvocationTargetException;

public final class ViewMetricsTask extends BaseTask {
    public final View view;

    public ViewMetricsTask(TaskContext taskContext, MessageBuilder method, int tick, View view2) {
        super(taskContext, "JgNevmfyr8lZxnvZfq3r729JgtxbLk039SjEVr1jMI7eztR3nd0tOgO6sMz+FJz+",
                "ylslQbtrjnaBQeIQLiG5TQpHgACRff6HBxNL0ysPa0Q=", method, tick,
                57);
        this.view = view2;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        if (this.view != null) {
            // Each flag is passed to the method and also decides whether its value is copied:
            // VIEW_METRIC_VALUE3_ENABLED controls value3, and VIEW_METRIC_VALUE4_ENABLED controls
            // value4.
            boolean booleanValue = ((Boolean) zzba.zzc().getFlagValue(AdsUtil.VIEW_METRIC_VALUE3_ENABLED))
                    .booleanValue();
            boolean booleanValue2 = ((Boolean) zzba.zzc().getFlagValue(AdsUtil.VIEW_METRIC_VALUE4_ENABLED))
                    .booleanValue();
            // The arguments go in this order: the view, this context's DisplayMetrics, then the
            // two flags as Boolean objects.
            String str = (String) this.method.invoke(null, new Object[]{this.view,
                    this.taskContext.context.getResources().getDisplayMetrics(),
                    Boolean.valueOf(booleanValue), Boolean.valueOf(booleanValue2)});
            TimestampRecord metrics = new TimestampRecord(str);
            MessageBuilder createBuilder = MetricsEvent.newBuilder();
            long value0 = metrics.value0;
            // Every write to a builder's instance follows an ensureMutable call on that same
            // builder, as in the other tasks here.
            createBuilder.ensureMutable();
            MetricsEvent.setValue0((MetricsEvent) createBuilder.instance, value0);
            long value1 = metrics.value1;
            createBuilder.ensureMutable();
            MetricsEvent.setValue1((MetricsEvent) createBuilder.instance, value1);
            long value2 = metrics.value2;
            createBuilder.ensureMutable();
            MetricsEvent.setValue2((MetricsEvent) createBuilder.instance, value2);
            // value4 is written before value3. value0 to value2 are always copied, so with both
            // flags off the event carries only those three.
            if (booleanValue2) {
                long value4 = metrics.value4;
                createBuilder.ensureMutable();
                MetricsEvent.setValue4((MetricsEvent) createBuilder.instance, value4);
            }
            if (booleanValue) {
                long value3 = metrics.value3;
                createBuilder.ensureMutable();
                MetricsEvent.setValue3((MetricsEvent) createBuilder.instance, value3);
            }
            MessageBuilder builder = this.builder;
            // The nested builder is built first, and the resulting event is then set on this
            // task's own builder.
            MetricsEvent metricsEvent = (MetricsEvent) createBuilder.build();
            builder.ensureMutable();
            Checks.setEvent((Checks) builder.instance, metricsEvent);
        }
    }
}
