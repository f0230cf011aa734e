/*
 * Task that calls a static method through reflection, passing the task context's Context, and
 * records the outcome as a status code on the Checks message held by messageBuilder.
 */
package app.ads4;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveStateTask extends BaseTask {
    public ReflectiveStateTask(TaskContext taskContext, MessageBuilder reflectiveMethod, int i) {
        super(taskContext, "q25n2/TPNEnWjiB7Eq/br1pf7I1+Pbd8JO4E5S/WFXDtJZ2FMIzDcDIeNK1YwkMp", "JTvnHx65Egq/4novhqSS3bMw+oihCNz02Yz4pG4S+kE=", reflectiveMethod, i, 73);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // 2 when the call returns true, 1 when it returns false, 3 when it throws.
        int i;
        try {
            // The null receiver means the method must be static. A non-Boolean result fails the
            // cast, and IllegalAccessException is not caught here but propagates.
            i = true != ((Boolean) method.invoke(null, taskContext.context)).booleanValue() ? 1 : 2;
        } catch (InvocationTargetException unused) {
            i = 3;
        }
        MessageBuilder builder = this.messageBuilder;
        // The builder is made writable before the status is set on its instance.
        builder.ensureMutable();
        Checks.setStatus((Checks) builder.instance, i);
    }
}
