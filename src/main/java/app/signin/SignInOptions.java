package app.signin;

/** Options of the sign-in client; clients that name none share DEFAULT. */
public final class SignInOptions {
    public static final SignInOptions DEFAULT = new SignInOptions();
}
