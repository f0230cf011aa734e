package app.measurement3;

/** A script value with named members (objects, arrays, functions). */
public interface ImmutableValue {
    boolean hasMember(String name);

    ScriptValue getMember(String name);

    void setMember(String name, ScriptValue value);
}
