/*
 * Task that calls a reflectively resolved static method with the stored argument and the retry
 * flag, then writes the returned long into the shared signal message under the builder's lock.
 */
package app.ads4;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLongTask extends BaseTask {
    public final boolean allowRetry;

    public ReflectiveLongTask(TaskContext taskContext, ReflectiveMethod reflectiveMethod, int i) {
        super(taskContext, "UdRLZDfL4bVVU0VX3qg8hi1McU3FMuLhNf0tRNLophcguwloVZffIAQP6VRf+/uk", "yXOhM6UEm+Qz/JUey2l1+qI404D+W2SeSSnUBSRl6qI=", reflectiveMethod, i, 61);
        // Copied once at construction, so later changes to the config do not affect this task.
        this.allowRetry = taskContext.config.retry;
    }

    @Override // app.ads4.BaseTask
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // The null receiver makes this a static call; a null or non-Long result throws on the cast
        // or the unboxing.
        long longValue = ((Long) this.method.invoke(null, this.reflectiveMethod.argument, Boolean.valueOf(this.allowRetry))).longValue();
        synchronized (this.builder) {
            MessageBuilder builder = this.builder;
            builder.ensureMutable();
            SignalMessage.setLongValue((SignalMessage) builder.instance, longValue);
        }
    }
}
