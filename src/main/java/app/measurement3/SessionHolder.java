package app.measurement3;

/**
 * Holds the event a RuleSet runs its rules on: ParamsFunctionHandler serves it to the scripts, and
 * RuleSet puts a saved copy back when a rule fails.
 */
public final class SessionHolder {
    public EventRecord event;

    public SessionHolder(EventRecord event) {
        this.event = event;
    }
}
