package app.measurement3;

/** Makes a child environment that binds a value; FlagApplier is one. */
public interface ObjectEquality {
    Environment2 create(ScriptValue value);
}
