package app.ads4;

/**
 * Plain stand-in for the ad SDK's HTTP network (not rebuilt: it would talk to Google's ad servers):
 * every send fails with "not available", which NetworkDispatcher delivers to the request.
 */
public final class DefaultSessionFactory implements SessionFactory {
    @Override
    public NetworkResponse createSession(Request request) throws OperationException {
        throw new OperationException("Network not available");
    }
}
