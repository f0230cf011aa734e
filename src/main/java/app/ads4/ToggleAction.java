/*
 * Builds a stats message from the stored enabled flag and priority and puts it into the request
 * message of the given builder, replacing any stats it held.
 */
package app.ads4;

public final class ToggleAction implements Action {
    public final boolean enabled;
    public final int priority;

    public ToggleAction(boolean enabled, int priority) {
        this.enabled = enabled;
        this.priority = priority;
    }

    @Override
    public final void execute(Binder2 vReq) {
        boolean enabled = this.enabled;
        int priority = this.priority;
        int mode = Constants2.VALUE;
        MessageBuilder builder = StatsMessage.newBuilder();
        // The enabled field is written only when it differs from the fresh builder's value, while
        // priority is always written. ensureMutable is called before each write, on the stats
        // builder and on vReq alike.
        if (((StatsMessage) builder.instance).getEnabled() != enabled) {
            builder.ensureMutable();
            StatsMessage.setEnabled((StatsMessage) builder.instance, enabled);
        }
        builder.ensureMutable();
        StatsMessage.setPriority((StatsMessage) builder.instance, priority);
        StatsMessage stats = (StatsMessage) builder.build();
        vReq.ensureMutable();
        RequestMessage2.setStats((RequestMessage2) vReq.message, stats);
    }
}
