package signin;

/** The client of the sign-in service that an API's connection signs in through. */
public interface ConnectionClient extends com.google.android.gms.common.api.fK.qH {
    /** Starts signing in; the outcome comes to the listener. */
    void startConnect();

    void registerListener(SignInServiceStubImpl listener);

    /** Keeps the account the connection signed in with (the default account when reconnect is set). */
    void onConnectionFailure(app.connection2.AccountAccessor accessor, boolean reconnect);

    /** Forgets the account kept for this connection. */
    void restart();
}
