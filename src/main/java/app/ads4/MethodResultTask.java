/*
 * Task that, when executed, invokes a reflected static method with the visibility time captured at
 * construction and stores the returned long in the builder's SignalProto message. Without a
 * visibility tracker, execute does nothing.
 */
package app.ads4;

import java.lang.reflect.InvocationTargetException;

public final class MethodResultTask extends BaseTask {
    public final ViewVisibilityTracker visibilityTracker;
    public long visibleSinceMillis;

    public MethodResultTask(TaskContext context, ReflectiveMethod adapter, int index, ViewVisibilityTracker updates) {
        super(context, "yXY8/mGMSUXAD/doic4NhOcSiaIXIqWtQGozx2RibPkZkGDEn3zdgJKu8ncuIp2B", "lomf+VO0Ecj7WivSbw6aVWdgbo/lmDysFNgyXwY+gTY=", adapter, index, 53);
        this.visibilityTracker = updates;
        if (this.visibilityTracker != null) {
            long sinceMillis = updates.visibleSinceMillis;
            // When the tracker's value is -2 or lower and the tracker has no view, the tracker
            // itself is set to -3 before the value is copied here.
            if (sinceMillis <= -2) {
                if (updates.getView() == null) {
                    updates.visibleSinceMillis = -3;
                }
            }
            this.visibleSinceMillis = updates.visibleSinceMillis;
        }
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        if (this.visibilityTracker != null) {
            ProtoBuilder builder = this.builder;
            // The method is invoked with a null target, so it must be static, and its result must
            // be a Long or the cast throws. ensureMutable is called before the message is written.
            long value = ((Long) method.invoke(null, new Object[]{Long.valueOf(this.visibleSinceMillis)})).longValue();
            builder.ensureMutable();
            SignalProto.setValue((SignalProto) builder.message, value);
        }
    }
}
