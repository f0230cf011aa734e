package app.measurement3;

import java.util.List;

/**
 * A function written in the script: its parameters are bound to the evaluated arguments in a child of the
 * environment it was defined in (declared there, as ArgumentBinder binds a name, so they shadow the outer
 * scope's variables of the same name), then its body runs; a "return" gives the result, else undefined.
 */
public final class MethodValue extends CallbackValue {
    public final List params;
    public final List body;
    public final Environment2 scope;

    public MethodValue(String name, List params, List body, Environment2 scope) {
        super(name);
        this.params = params;
        this.body = body;
        this.scope = scope;
    }

    @Override
    public final ScriptValue execute(Environment2 env, List args) {
        Environment2 local = this.scope.child();
        for (int i = 0; i < this.params.size(); i++) {
            ScriptValue arg = i < args.size() ? env.evaluate((ScriptValue) args.get(i)) : ScriptValue.UNDEFINED;
            local.setConstant((String) this.params.get(i), arg);
        }
        local.setConstant("arguments", new ScriptArray(args));
        for (Object statement : this.body) {
            ScriptValue result = local.evaluate((ScriptValue) statement);
            if (result instanceof AbruptValue) {
                AbruptValue abrupt = (AbruptValue) result;
                if ("return".equals(abrupt.kind)) {
                    return abrupt.value;
                }
            }
        }
        return ScriptValue.UNDEFINED;
    }

    @Override public final ScriptValue copy() { return this; }
}
