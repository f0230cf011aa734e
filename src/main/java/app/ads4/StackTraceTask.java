/*
 * Passes a captured stack trace to a method invoked reflectively with no receiver, and records the
 * parsed result into a message builder. The method's string result is parsed into ParsedFlags,
 * whose expiry time and state are written to the builder's Checks instance. A null stack trace
 * leaves the builder untouched.
 */
package app.ads4;

import java.lang.reflect.InvocationTargetException;

public final class StackTraceTask extends BaseTask {

    public final StackTraceElement[] stackTrace;

    public StackTraceTask(TaskContext taskContext, MessageBuilder reflectiveMethod, int i, StackTraceElement[] stackTraceElementArr) {
        super(taskContext, "5Y5rtCIQhjVwnkrBvzpTMg0rZuVvyD2oudHeojlpiyRPt3QF1dIwn8qKzMnR3WrD", "L+tDYWTvMJlel02+0J6ai5H1daCHT6PodNCOUkEbIW8=", reflectiveMethod, i, 45);
        this.stackTrace = stackTraceElementArr;
    }

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        StackTraceElement[] stackTraceElementArr = this.stackTrace;
        if (stackTraceElementArr != null) {
            String str = (String) this.method.invoke(null, new Object[]{stackTraceElementArr});
            ParsedFlags assets = new ParsedFlags(str);
            // Both writes are made while holding the builder's monitor, and ensureMutable is
            // called before each setter.
            synchronized (this.builder) {
                MessageBuilder messageBuilder = this.builder;
                long expiresAt = assets.expiresAt;
                messageBuilder.ensureMutable();
                Checks.setExpiresAt((Checks) messageBuilder.instance, expiresAt);
                // State 1 means enabled and verified, 2 means enabled but not verified, and 3
                // means not enabled.
                if (assets.enabled) {
                    MessageBuilder messageBuilder2 = this.builder;
                    int i = 2;
                    if (true == assets.verified.booleanValue()) {
                        i = 1;
                    }
                    messageBuilder2.ensureMutable();
                    Checks.setState((Checks) messageBuilder2.instance, i);
                } else {
                    MessageBuilder messageBuilder3 = this.builder;
                    messageBuilder3.ensureMutable();
                    Checks.setState((Checks) messageBuilder3.instance, 3);
                }
            }
        }
    }
}
