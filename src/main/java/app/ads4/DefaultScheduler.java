/*
 * A MessageBuilder set up with the shared SchedulerDefaults instance; both constructors do the
 * same, and the int is ignored.
 */
package app.ads4;

public final class DefaultScheduler extends MessageBuilder {
    public DefaultScheduler() {
        super(SchedulerDefaults.instance());
    }

    public DefaultScheduler(int i) {
        super(SchedulerDefaults.instance());
    }
}
