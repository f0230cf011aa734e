/*
 * Factory that makes a child of a fixed base environment and binds one named constant in it to the
 * given script value.
 */
package app.measurement3;

public final class ArgumentBinder implements ServiceFactory {
    public final Environment2 base;
    public final String name;

    public ArgumentBinder(Environment2 environment2, String str) {
        this.base = environment2;
        this.name = str;
    }

    @Override
    public final Environment2 create(ScriptValue scriptValue) {
        Environment2 child = this.base.child();
        child.setConstant(this.name, scriptValue);
        return child;
    }
}
