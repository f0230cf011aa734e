/*
 * Task that obtains a Long from a reflected static method once per process and writes it into the
 * builder's Checks message on each execute. cachedId is filled using double-checked locking on
 * cacheLock, and the volatile field makes the stored value visible to other threads.
 */
package app.ads4;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveTask extends BaseTask {

    public static final Object cacheLock = new Object();
    public static volatile Long cachedId;

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        Long loaded = cachedId;
        if (loaded == null) {
            synchronized (cacheLock) {
                // The second read inside the lock lets only one thread invoke the method, even
                // when several threads saw null. If invoke throws, nothing is cached and the next
                // execute tries again.
                loaded = cachedId;
                if (loaded == null) {
                    loaded = (Long) method.invoke(null);
                    cachedId = loaded;
                }
            }
        }

        MessageBuilder builder = this.builder;
        // Locking on the builder serializes this write with other code that synchronizes on the
        // same builder. ensureMutable runs before the setter touches builder.instance.
        synchronized (builder) {
            builder = this.builder;
            builder.ensureMutable();
            Checks.setLongValue((Checks) builder.instance, loaded);
        }
    }

    public ReflectiveTask(TaskContext taskCtx, MessageBuilder reflectiveMethod, int end) {
        super(taskCtx, "", "", reflectiveMethod, end, 44);
    }
}
