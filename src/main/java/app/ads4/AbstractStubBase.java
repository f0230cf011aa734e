/*
 * Abstract BinderStub implementing RemoteCallInterface, always constructed with a null argument to
 * super.
 */
package app.ads4;

public abstract class AbstractStubBase extends BinderStub implements RemoteCallInterface {
    public static final int DEFAULT_TYPE = 0;

    protected AbstractStubBase() {
        super(null);
    }
}
