package app.ads4;

/**
 * Where the signals request handler is found: ResponseLoader looks it up through holder on every
 * apply. AdLoaderImpl also calls a get() returning an AdRequestHandler on this name; nothing shows
 * how that handler is made, so it is not written here.
 */
public final class RequestHandlerProvider {
    public final Supplier2 holder;

    public RequestHandlerProvider(Supplier2 holder) {
        this.holder = holder;
    }
}
