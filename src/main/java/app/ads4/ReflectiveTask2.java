/*
 * Fills a report message with a string that is fetched once by reflection. A fixed "E" value is
 * written first, then the shared cached value.
 */
package app.ads4;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveTask2 extends BaseTask {
    public static volatile String cachedValue;
    public static final Object lock = new Object();

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder messageBuilder = this.builder;
        messageBuilder.ensureMutable();
        ReportMessage.putValue((ReportMessage) messageBuilder.message, "E");
        // looked up once via reflection and shared by all instances
        if (cachedValue == null) {
            // The volatile field lets later calls skip the lock, and the second check stops two
            // racing threads from both invoking the method.
            synchronized (lock) {
                if (cachedValue == null) {
                    cachedValue = (String) reflectiveMethod.invoke(null);
                }
            }
        }
        // This second write holds the builder's monitor, so tasks sharing the builder do not
        // interleave here.
        synchronized (builder) {
            MessageBuilder lockedBuilder = this.builder;
            String value = cachedValue;
            lockedBuilder.ensureMutable();
            ReportMessage.putValue((ReportMessage) lockedBuilder.message, value);
        }
    }

    public ReflectiveTask2(TaskContext context, MessageBuilder reflectiveMethod, int i) {
        super(context, "azGRTaieBebLUCBtXxWiGC8ntdSjezuXnKrD7NOMrfVnrrLI+ziOvss+bqlk4xLN", "0tQXY1xo2ukrM9W+s0u6j2Mh+vSCsclEF17Hl/ROszM=", reflectiveMethod, i, 1);
    }
}
