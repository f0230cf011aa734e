package signin;

/** A client that signs in with a token; ClientHolder carries one to the task that signs in. */
public interface SignInClient {
    void signIn(String token);

    final class ClientHolder {
        public final SignInClient client;

        public ClientHolder(SignInClient client) {
            this.client = client;
        }
    }
}
