package signin;

import binder.BinderStub;

/**
 * Abstract binder stub; subclasses must supply onResponse.
 */
public abstract class SignInServiceStub
        extends BinderStub implements SignInCallbacks {
    public SignInServiceStub() {
        super();
    }
}
