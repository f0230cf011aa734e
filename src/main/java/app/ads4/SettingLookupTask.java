/*
 * A BaseTask that writes a type code on the builder's Checks message from a reflective boolean
 * call on the app Context. The code is set to 3 first, then replaced by 2 when the call returns
 * true or by 1 when it returns false. If the call throws Settings.SettingNotFoundException, the 3
 * stays; any other invocation failure is rethrown.
 */
package app.ads4;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class SettingLookupTask extends BaseTask {
    public SettingLookupTask(TaskContext taskContext, MessageBuilder method, int tick) {
        super(taskContext, "9iQ5YMaDdmXd2AE0qa10oJyqmGZHX7XNUzgm4wdKztIQI9jbAXaOTiv6toK0AOKU",
                "rCu75bHRcWceWsor8p7k3jRV2rh78l1Mw1L04sLCQ4e=", method, tick,
                49);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder builder2 = this.builder;
        builder2.ensureMutable();
        Checks.setType((Checks) builder2.instance, 3);
        try {
            int i;
            MessageBuilder builder = this.builder;
            // The null receiver means the method is static; its only argument is the Context from
            // the task context.
            if (((Boolean) this.method.invoke((Object) null, new Object[]{this.taskContext.context}))
                    .booleanValue()) {
                i = 2;
            } else {
                i = 1;
            }
            builder.ensureMutable();
            Checks.setType((Checks) builder.instance, i);
        } catch (InvocationTargetException e) {
            if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) {
                throw e;
            }
        }
    }
}
