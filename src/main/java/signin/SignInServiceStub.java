/*
 * Declares an abstract base that extends SignInCallbacksStub and takes on the SignInCallbacks
 * interface.
 */
package signin;

import app.signin.SignInCallbacksStub;

public abstract class SignInServiceStub
        extends SignInCallbacksStub implements SignInCallbacks {
    public SignInServiceStub() {
        super();
    }
}
