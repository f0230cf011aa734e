package app.measurement3;

/**
 * Creates a child environment in which the flag name is bound to the given value and marked in the
 * child's constants map.
 */
public final class FlagApplier implements ObjectEquality {
    public final Environment2 env;
    public final String flagName;

    public FlagApplier(Environment2 env, String flagName) {
        this.env = env;
        this.flagName = flagName;
    }

    @Override
    public final Environment2 create(ScriptValue value) {
        Environment2 child = env.child();
        child.setConstant(flagName, value);
        child.constants.put(flagName, Boolean.TRUE);
        return child;
    }
}
