/*
 * Abstract BinderStub built with a null argument, also a RemoteAdProvider; NONE is zero.
 */
package app.ads4;

public abstract class BaseConfig extends BinderStub implements RemoteAdProvider {
    public static final int NONE;

    static {
        NONE = 0;
    }

    protected BaseConfig() {
        super(null);
    }
}
