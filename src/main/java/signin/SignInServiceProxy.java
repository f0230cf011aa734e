/*
 * Builds a remote proxy over the given IBinder, tagged with a fixed sign-in service interface
 * descriptor.
 */
package signin;

import android.os.IBinder;

import app.signin.RemoteServiceProxy;

public final class SignInServiceProxy extends RemoteServiceProxy {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }
}
