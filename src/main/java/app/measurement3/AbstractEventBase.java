/*
 * Abstract BinderStub base constructed with a null argument; NONE is zero.
 */
package app.measurement3;

public abstract class AbstractEventBase extends BinderStub implements BaseTask {
    public static final int NONE;

    static {
        NONE = 0;
    }

    protected AbstractEventBase() {
        super(null);
    }
}
