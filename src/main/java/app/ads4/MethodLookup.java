/*
 * Holds the class name, method name and parameter types of a reflective lookup, and submits a
 * TaskRunnable4 to the owner's executor from the constructor. The method field is volatile and
 * starts null, and methodLatch starts at a count of one.
 */
package app.ads4;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class MethodLookup {
    public final TaskContext owner;
    public final String className;
    public final String methodName;
    public final Class[] parameterTypes;
    public final CountDownLatch methodLatch;
    public volatile Method method;

    public MethodLookup(TaskContext owner, String className, String methodName, Class... parameterTypes) {
        this.method = null;
        this.methodLatch = new CountDownLatch(1);
        this.owner = owner;
        this.className = className;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
        // Submitted last, so the task sees every field already assigned.
        owner.executor.submit(new TaskRunnable4(this, 0));
    }
}
