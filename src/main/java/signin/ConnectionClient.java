package signin;

/** The client of the sign-in service that an API's connection signs in through. */
public interface ConnectionClient extends com.google.android.gms.common.api.fK.qH {
    /** Starts signing in; the outcome comes to the listener. */
    void startConnect();

    void registerListener(SignInServiceStubImpl listener);
}
