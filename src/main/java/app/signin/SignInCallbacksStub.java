/*
 * Receives incoming binder calls for a sign-in callback interface and dispatches them by
 * transaction code. onTransact checks the caller's interface token for ordinary codes, lets Binder
 * handle its own system codes, then reads each code's parcelables in a fixed order. Code 8 passes
 * its SignInResponse to onResponse on this object viewed as a SignInServiceStub; every handled
 * code ends by writing a no-exception header, which the sender's readException expects.
 */
package app.signin;

import ipc.binder.ParcelUtils;

import app.dialog.ConnectionResult;
import signin.SignInCallbacks;
import signin.SignInResponse;
import signin.SignInIntentPayload;
import signin.SignInServiceStub;
import signin.StatusListResult;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInCallbacksStub extends Binder implements IInterface {

    public SignInCallbacksStub() {
        this.attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    public final IBinder asBinder() {
        return this;
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215, the top of the user range, belong to Binder itself; if super does
        // not handle one, it falls to the default case and returns false.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws if the parcel's interface token does not match the descriptor set in the
            // constructor.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        SignInCallbacks callbacks = ((SignInServiceStub) this);
        boolean result = true;
        switch (code) {
            case 3: {
                // Fields must be read in the order the sender wrote them: connection result first,
                // then payload.
                ConnectionResult connectionResult = ParcelUtils.readNullableParcelable(data, ConnectionResult.CREATOR);
                SignInIntentPayload signInResult;
                
                signInResult = ParcelUtils.readNullableParcelable(data, SignInIntentPayload.CREATOR);
                break;
            }
            case 4: {
                Status status;
                
                status = ParcelUtils.readNullableParcelable(data, Status.CREATOR);
                break;
            }
            case 6: {
                Status status;
                
                status = ParcelUtils.readNullableParcelable(data, Status.CREATOR);
                break;
            }
            case 9: {
                StatusListResult statusListResult;
                
                statusListResult = ParcelUtils.readNullableParcelable(data, StatusListResult.CREATOR);
                break;
            }
            case 7: {
                Status status;
                GoogleSignInAccount googleSignInAccount;

                status = ParcelUtils.readNullableParcelable(data, Status.CREATOR);
                googleSignInAccount = ParcelUtils.readNullableParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                SignInResponse signInResponse = ParcelUtils.readNullableParcelable(data, SignInResponse.CREATOR);

                callbacks.onResponse(signInResponse);
                break;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return result;
    }
}
